package fxc.dev.fox_tracking.inHouse.model;

import mc.b_2;

import serializers.InHouseTrackingResponseSerializer;

public final class InHouseTrackingResponse$Companion {
    /**
     * Returns the shared serializer used for response bodies.
     */
    public final b_2 serializer() {
        return InHouseTrackingResponseSerializer.INSTANCE;
    }
}
