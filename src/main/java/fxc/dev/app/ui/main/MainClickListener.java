/*
 * Handles three kinds of click on the main screen, chosen by the mode fixed at construction. Mode
 * 0 shows a bottom sheet with the connected device's name and a disconnect button when the manager
 * reports a connection; otherwise it asks the user to connect. Mode 1 opens the subscription
 * screen for users who have not purchased. Every other mode shows an interstitial ad before
 * opening settings. The callbacks passed on (onDisconnect, openConnect, openSetting and noAction)
 * are fields of MainActivity.
 */
package fxc.dev.app.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.click.MultiClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.divider.MaterialDivider;
import com.remote.tvcast.firetv.R;

import fxc.dev.app.extensions.ActivityExtKt;
import fxc.dev.app.firestick.FireConnectionManager;
import fxc.dev.app.ui.subscription.SubscriptionActivity;

import fxc.dev.common.premium.PremiumManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import util.MemoryUnits;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity activity = this.activity;
                boolean backPressSuppressed = MainActivity.backPressSuppressed;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The sheet appears only when the manager reports a connection; otherwise control
                // falls to showConnectRequire at the end of this case.
                if (FireConnectionManager.INSTANCE.getInstance().isConnected) {
                    Function0<Unit> onDisconnect = activity.onDisconnect;
                    Intrinsics.checkNotNullParameter(onDisconnect, "onDisconnect");
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_disconnected, null, false);
                    // missingId is advanced before each lookup, so a failed lookup names the view
                    // that was missing. For example, if btnDisconnect is found but dividerConnect
                    // is not, the exception reports dividerConnect.
                    int missingId = R.id.btnDisconnect;
                    AppCompatButton appCompatButton = (AppCompatButton) MemoryUnits.findChildViewById(inflate, R.id.btnDisconnect);
                    if (appCompatButton != null) {
                        missingId = R.id.dividerConnect;
                        // The divider and the connected label are only checked for presence; their
                        // references are not kept.
                        if (((MaterialDivider) MemoryUnits.findChildViewById(inflate, R.id.dividerConnect)) != null) {
                            missingId = R.id.tvConnected;
                            if (((TextView) MemoryUnits.findChildViewById(inflate, R.id.tvConnected)) != null) {
                                missingId = R.id.tvDeviceConnected;
                                TextView textView = (TextView) MemoryUnits.findChildViewById(inflate, R.id.tvDeviceConnected);
                                if (textView != null) {
                                    // The inflated root is cast to FrameLayout, so the layout's
                                    // root view must be of that type or this line throws
                                    // ClassCastException.
                                    bottomSheetDialog.setContentView((FrameLayout) inflate);
                                    // The name comes from the shared static device that
                                    // ConnectDeviceTask fills in before it connects.
                                    textView.setText(FireConnectionManager.EMPTY_DEVICE.getName());
                                    appCompatButton.setOnClickListener(new MultiClickListener(onDisconnect, 0, bottomSheetDialog));
                                    bottomSheetDialog.show();
                                    return;
                                }
                            }
                        }
                    }
                    // This is reached only when one of the four lookups returned null;
                    // getResourceName turns the recorded ID into a readable name for the message.
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ActivityExtKt.showConnectRequire(activity, activity.openConnect, activity.noAction);
                return;
            }
            case 1: {
                MainActivity activity2 = this.activity;
                boolean backPressSuppressed = MainActivity.backPressSuppressed;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Users who have purchased fall through to the plain return below, so for them the
                // click does nothing.
                if (!PremiumManager.getInstance().isPurchased()) {
                    activity2.startActivity(new Intent(activity2, SubscriptionActivity.class));
                    return;
                }
                return;
            }
            default: {
                MainActivity activity3 = this.activity;
                boolean backPressSuppressed = MainActivity.backPressSuppressed;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // openSetting is the first callback and noAction the second, the same order
                // ConnectClickListener uses when it opens the guide.
                activity3.showInterstitialAd(activity3.openSetting, activity3.noAction);
                return;
            }
        }
    }
}
