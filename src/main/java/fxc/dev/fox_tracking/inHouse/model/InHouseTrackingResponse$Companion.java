/*
 * Exposes the serializer for InHouseTrackingResponse by returning
 * InHouseTrackingResponseSerializer.INSTANCE on every call.
 */
package fxc.dev.fox_tracking.inHouse.model;

import kotlinx.serialization.KSerializer;

import serializers.InHouseTrackingResponseSerializer;

public final class InHouseTrackingResponse$Companion {
    public final KSerializer<InHouseTrackingResponse> serializer() {
        return InHouseTrackingResponseSerializer.INSTANCE;
    }
}
