package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * Opens the full-screen ad activity for an overlay.
 */
public final class AdOverlayLauncher {
    public static final String AD_ACTIVITY = "com.google.android.gms.ads.AdActivity";
    public static final String EXTRA_ORIENTATION = "orientation";
    public static final String EXTRA_AD_UNIT_ID = "adUnitId";

    /**
     * Starts the ad activity with the overlay's orientation and ad unit; newTask lets a context
     * that is not an activity start it in a task of its own.
     */
    public static void show(Context context, AdOverlayInfoParcel overlayInfo, boolean newTask) {
        Intent intent = new Intent();
        intent.setClassName(context, AD_ACTIVITY);
        intent.putExtra(EXTRA_ORIENTATION, overlayInfo.orientation);
        intent.putExtra(EXTRA_AD_UNIT_ID, overlayInfo.adUnitId);
        if (newTask && !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
