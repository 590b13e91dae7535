/*
 * Routes a click on the connect screen to one of two actions, chosen by the mode fixed at
 * construction. Mode 0 hands the activity's back press to its dispatcher, and any other value
 * shows an interstitial ad whose first callback opens the guide.
 */
package fxc.dev.app.ui.connect;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectClickListener implements View.OnClickListener {
    public final int mode;
    public final ConnectActivity activity;

    public ConnectClickListener(ConnectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 falls to the default branch, so modes 1 and 7 both open the guide.
        switch (mode) {
            case 0: {
                ConnectActivity activity = this.activity;
                int initialFlag = ConnectActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                ConnectActivity activity2 = this.activity;
                int initialFlag = ConnectActivity.initialFlag;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.showInterstitialAd(() -> { activity2.openGuide(); return Unit.INSTANCE; }, () -> Unit.INSTANCE);
                break;
            }
        }
    }
}
