package fxc.dev.fox_tracking.inHouse.model;

import mc.b_2;

import serializers.InHouseTrackingRequestSerializer;

public final class InHouseTrackingRequest$Companion {
    /**
     * Returns the shared serializer used for request bodies.
     */
    public final b_2 serializer() {
        return InHouseTrackingRequestSerializer.INSTANCE;
    }
}
