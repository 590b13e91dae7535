/*
 * Runs DeviceInfoProvider against a stub ComponentContainer that hands out the test's Context for
 * every requested type. With a DeviceSpec the provider must return a DeviceInfo pairing the given
 * name with the platform detail that spec selects. With a ComponentWrapper it must return whatever
 * the wrapped factory makes and let that factory's exception through.
 */
package device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.components.ComponentContainer;

import components.ComponentWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import spec.DeviceSpec;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoProviderTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final ComponentContainer container = new ComponentContainer() {
        @Override
        public <T> T get(Class<T> type) {
            // type.cast throws ClassCastException for any type the Context is not an instance of,
            // so only requests for Context or its supertypes succeed.
            return type.cast(context);
        }
    };

    private DeviceInfo report(int spec, String name) {
        // The first argument is 0 for the DeviceSpec form here and 1 for the ComponentWrapper form
        // below.
        return (DeviceInfo) new DeviceInfoProvider(0, new DeviceSpec(spec), name).apply(container);
    }

    @Test
    public void reportsPlatformDetailsUnderTheirNames() {
        assertEquals(new DeviceInfo("android-target-sdk", String.valueOf(context.getApplicationInfo().targetSdkVersion)),
                report(DeviceSpec.TARGET_SDK, "android-target-sdk"));
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion), report(DeviceSpec.MIN_SDK, "android-min-sdk").value);

        // With no device-type feature set the value is empty, and watch alone gives watch. Once
        // leanback and television are also set, the answer is tv even though watch is still set.
        assertEquals("", report(DeviceSpec.FORM_FACTOR, "android-platform").value);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
        assertEquals("watch", report(DeviceSpec.FORM_FACTOR, "android-platform").value);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", report(DeviceSpec.FORM_FACTOR, "android-platform").value);

        assertEquals("", report(DeviceSpec.INSTALLER, "android-installer").value);
        // The space and the slash in the installer name become underscores while the dot stays, so
        // com.android vending/store reports as com.android_vending_store.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android vending/store");
        assertEquals(new DeviceInfo("android-installer", "com.android_vending_store"), report(DeviceSpec.INSTALLER, "android-installer"));
    }

    @Test
    public void runsTheWrappedFactoryInATraceSection() {
        ComponentWrapper made = new ComponentWrapper("fire-remote", c -> c.get(Context.class).getPackageName());
        assertEquals(context.getPackageName(), new DeviceInfoProvider(1, made, "fire-remote").apply(container));

        ComponentWrapper failing = new ComponentWrapper("broken", c -> {
            throw new IllegalStateException("no instance");
        });
        assertThrows(IllegalStateException.class, () -> new DeviceInfoProvider(1, failing, "broken").apply(container));
    }
}
