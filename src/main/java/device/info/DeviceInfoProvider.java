/*
 * Produces a container component in one of two modes set by kind. Mode 0 reads a Context from the
 * container, turns the DeviceSpec's own kind into a string about the app or device, and wraps it
 * in a DeviceInfo with value. Any other mode runs a ComponentWrapper's factory inside a trace
 * section named by value.
 */
package device.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentFactory;
import components.ComponentWrapper;

import spec.DeviceSpec;

public final class DeviceInfoProvider implements ComponentFactory {
    /**
     * The mode decides how source is cast, so source must be a DeviceSpec for 0 and a
     * ComponentWrapper for any other value.
     */
    public final int kind;
    public final String value;
    public final Object source;

    public DeviceInfoProvider(int kind, Object source, String value) {
        this.kind = kind;
        this.value = value;
        this.source = source;
    }

    @Override
    public final Object apply(ComponentContainer container) {
        String valueOf;
        switch (this.kind) {
            case 0:
                // Resolves the requested platform detail and pairs it with the configured value.
                DeviceSpec deviceSpec = (DeviceSpec) this.source;
                Context context = container.get(Context.class);
                switch (deviceSpec.kind) {
                    case 16: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A null ApplicationInfo gives an empty string here, and the minimum-SDK
                        // case below does the same.
                        valueOf = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 17: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        valueOf = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                        break;
                    }
                    case 18:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The first matching feature wins, so a device reporting both television
                        // and watch gives "tv". The embedded feature is checked only from SDK 26
                        // on, and no match gives an empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            valueOf = "tv";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            valueOf = "watch";
                            break;
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            valueOf = "auto";
                            break;
                        } else {
                            if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                valueOf = "embedded";
                                break;
                            } else {
                                valueOf = "";
                                break;
                            }
                        }
                    default:
                        // Spec kinds other than 16, 17 and 18 report this package's installer, and
                        // a null installer gives an empty string.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        valueOf = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                }
                return new DeviceInfo(this.value, valueOf);
            default:
                ComponentWrapper componentWrapper = (ComponentWrapper) this.source;
                try {
                    // The finally ends the section even when the delegated factory throws.
                    Trace.beginSection(this.value);
                    return componentWrapper.factory.apply(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
