package fxc.dev.app.ui.connect;

import android.view.View;

import app.ui.click.d_2;

/**
 * One class serves several views: mode 0 runs the first action, and every other mode value runs
 * the interstitial-ad branch.
 */
public final class ConnectClickListener implements View.OnClickListener {
    public final int mode;
    public final ConnectActivity activity;

    public ConnectClickListener(ConnectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ConnectActivity activity = this.activity;
                int initialFlag = ConnectActivity.initialFlag;
                d_2.l(activity, "this$0");
                activity.r().c();
                break;
            }
            default: {
                ConnectActivity activity2 = this.activity;
                int initialFlag = ConnectActivity.initialFlag;
                d_2.l(activity2, "this$0");
                // Both callbacks are handed to showInterstitialAd, which decides when each one
                // runs.
                activity2.showInterstitialAd(new ConnectActivity$initListener$1$2$1(activity2), ConnectActivity$initListener$1$2$2.INSTANCE);
                break;
            }
        }
    }
}
