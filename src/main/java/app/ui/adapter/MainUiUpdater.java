/*
 * Updates MainActivity directly inside emit, with no thread switch, and returns Unit at once
 * without suspending. In mode 0, true hides the ad frame and the drawer header, restyles the main
 * button and recentres the list. In mode 0, false loads a medium-rectangle banner and restores the
 * shopping-cart button. In list mode, each AppInfo passes through AppInfo.copyOf, and the new list
 * goes to the activity's app adapter, whose differ computes the change on its background thread.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.ListAdapter;

import com.remote.tvcast.firetv.R;

import com.google.android.gms.ads.AdSize;
import app.databinding.ActivityMainBinding;
import app.ui.click.Checks;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import fxc.dev.app.data.model.AppInfo;
import fxc.dev.app.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

// Collects the premium state (mode 0) and the app list (other modes) for MainActivity.
public final class MainUiUpdater implements FlowCollector {
    public final int mode;
    public final MainActivity activity;

    public MainUiUpdater(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Unboxing throws NullPointerException on a null value and ClassCastException on a
                // non-Boolean, so a mode-0 instance must collect a Boolean flow.
                boolean isPremium = (Boolean) value;

                if (isPremium) {
                    View flAds = MainActivity.getMainBinding(activity).flAds;
                    Checks.checkNotNullExpressionValue(flAds, "flAds");
                    flAds.setVisibility(View.GONE);
                    View root = ((ActivityMainBinding) activity.getBinding()).navHeader.root;
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    root.setVisibility(View.GONE);
                    ImageButton binding1 = ((ActivityMainBinding) activity.getBinding()).button;
                    binding1.setBackgroundResource(R.drawable.ic_fire_main);
                    // Resource id 0 clears the foreground image, leaving only the background
                    // drawable visible.
                    binding1.setImageResource(0);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 16 is
                    // CENTER_VERTICAL, so the list spans the width and sits in the vertical middle
                    // of its frame.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                    layoutParams.gravity = 16;
                    ((ActivityMainBinding) activity.getBinding()).recycler.setLayoutParams(layoutParams);
                } else {
                    FrameLayout flAds2 = MainActivity.getMainBinding(activity).flAds;
                    Checks.checkNotNullExpressionValue(flAds2, "flAds");
                    AdSize ADSIZE = AdSize.MEDIUM_RECTANGLE;
                    Checks.checkNotNullExpressionValue(ADSIZE, "MEDIUM_RECTANGLE");
                    // The banner unit id comes from string resources; loading and placing the ad
                    // inside flAds is left to showBannerAd.
                    String string = activity.getString(R.string.ads_banner_id);
                    Checks.checkNotNullExpressionValue(string, "getString(...)");
                    activity.showBannerAd(flAds2, ADSIZE, string);
                    ImageButton binding2 = ((ActivityMainBinding) activity.getBinding()).button;
                    binding2.setBackgroundResource(R.drawable.bg_btn_circle_selector);
                    binding2.setImageResource(R.drawable.ic_shopping_cart);
                }
                return unit;

            default:
                // A value that is not a List throws ClassCastException here, so list-mode
                // instances need a list flow.
                List list = (List) value;
                boolean flag = MainActivity.flag;
                ListAdapter adapter = (AppInfoAdapter) activity.appAdapter.getValue();
                Iterable iterable = (Iterable) list;
                // The initial capacity is the list size, or 10 when the iterable is not a
                // Collection.
                ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (AppInfo info : (Iterable<AppInfo>) iterable) {
                    copies.add(AppInfo.copyOf(info));
                }
                // A new list instance is built on every emission. This matters because submitList
                // ignores a list that is the same instance as the one it already holds.
                adapter.submitList(copies);
                return unit;
        }
    }
}
