/*
 * An immutable pair of strings sent to the tracking API. InHouseTrackingRequestSerializer writes
 * it as JSON with snake_case keys.
 */
package fxc.dev.fox_tracking.inHouse.model;

/** A purchase report: the app's package name and the device's token. */
public final class InHouseTrackingRequest {
    public static final InHouseTrackingRequest$Companion Companion = new InHouseTrackingRequest$Companion();

    private final String packageName;
    private final String deviceToken;

    /**
     * Both values are stored as given; nothing here checks for null.
     */
    public InHouseTrackingRequest(final String packageName, final String deviceToken) {
        this.packageName = packageName;
        this.deviceToken = deviceToken;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
