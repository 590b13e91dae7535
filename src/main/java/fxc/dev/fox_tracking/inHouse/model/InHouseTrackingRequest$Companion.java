/*
 * Exposes the serializer for InHouseTrackingRequest by returning
 * InHouseTrackingRequestSerializer.INSTANCE on every call.
 */
package fxc.dev.fox_tracking.inHouse.model;

import kotlinx.serialization.KSerializer;

import serializers.InHouseTrackingRequestSerializer;

public final class InHouseTrackingRequest$Companion {
    public final KSerializer<InHouseTrackingRequest> serializer() {
        return InHouseTrackingRequestSerializer.INSTANCE;
    }
}
