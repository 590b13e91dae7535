/*
 * The immutable result of a tracking call. InHouseTrackingResponseSerializer builds it from JSON
 * and supplies false and an empty message when the keys are missing.
 */
package fxc.dev.fox_tracking.inHouse.model;

/** The tracking API's answer. */
public final class InHouseTrackingResponse {
    public static final InHouseTrackingResponse$Companion Companion = new InHouseTrackingResponse$Companion();

    private final boolean success;
    private final String message;

    public InHouseTrackingResponse(final boolean success, final String message) {
        this.success = success;
        this.message = message;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Prints both fields in data-class style, for example
        // InHouseTrackingResponse(success=true, message=ok).
        return "InHouseTrackingResponse(success=" + success + ", message=" + message + ")";
    }
}
