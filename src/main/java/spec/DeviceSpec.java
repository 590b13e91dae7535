/*
 * Carries one int code that picks a platform detail; the four constants, 16 to 19, are the codes
 * the tests pass in.
 */
package spec;

/**
 * Names which platform detail a DeviceInfoProvider reports.
 */
public final class DeviceSpec {
    public static final int TARGET_SDK = 16;
    public static final int MIN_SDK = 17;
    public static final int FORM_FACTOR = 18;
    public static final int INSTALLER = 19;

    public final int kind;

    public DeviceSpec(int kind) {
        this.kind = kind;
    }
}
