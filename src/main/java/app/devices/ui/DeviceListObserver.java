/*
 * Collects two kinds of flow values for ConnectActivity, chosen by mode. Mode 0 takes a Boolean:
 * true hides the ad container and its placeholder, and false asks the activity to show a
 * medium-rectangle banner in the container, using the ad unit id from string resources. Any other
 * mode takes a list of Devices, passes each through Device.copy and submits the resulting list to
 * the activity's device adapter. Every path returns Unit directly.
 */
package app.devices.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ListAdapter;

import com.remote.tvcast.firetv.R;

import fxc.dev.app.data.model.Device;
import fxc.dev.app.ui.connect.ConnectActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import app.ui.click.NullChecks;

import databinding.ConnectActivityBinding;

import com.google.android.gms.ads.AdSize;

public final class DeviceListObserver implements FlowCollector {
    public final int mode;
    public final ConnectActivity activity;

    @Override
    public final Object emit(Object state, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // State must be a Boolean for mode 0; any other type fails this cast with
                // ClassCastException.
                if (((Boolean)state).booleanValue()) {
                    int stableFlag = ConnectActivity.stable;
                    View bannerAdView = ((ConnectActivityBinding)this.activity.getBinding()).adContainer;
                    NullChecks.checkExpressionNotNull(bannerAdView, "");
                    // 8 is View.GONE, so both views stop taking layout space rather than just
                    // turning invisible.
                    bannerAdView.setVisibility(8);
                    View placeholderRoot = ((ConnectActivityBinding)this.activity.getBinding()).adPlaceholder.root;
                    NullChecks.checkExpressionNotNull(placeholderRoot, "getRoot(...)");
                    placeholderRoot.setVisibility(8);
                } else {
                    int stableFlag = ConnectActivity.stable;
                    FrameLayout adContainer = ((ConnectActivityBinding)this.activity.getBinding()).adContainer;
                    NullChecks.checkExpressionNotNull(adContainer, "");
                    AdSize adSize1 = AdSize.MEDIUM_RECTANGLE;
                    NullChecks.checkExpressionNotNull(adSize1, "MEDIUM_RECTANGLE");
                    String s = this.activity.getString(R.string.ads_banner_id);
                    NullChecks.checkExpressionNotNull(s, "getString(...)");
                    this.activity.showBannerAd(adContainer, adSize1, s);
                }
                return result;
            default: {
                List devices = (List)state;
                int stableFlag = ConnectActivity.stable;
                ListAdapter adapter = this.activity.getDeviceAdapter();
                Iterable iterable = devices;
                // collectionSizeOrDefault sizes the new list to the emitted list's size, falling
                // back to 10 for an iterable that is not a Collection.
                ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for(Object o: iterable) {
                    copies.add(Device.copy(((Device)o)));
                }
                // A fresh list instance always goes in, so the differ runs even when the flow
                // re-emits the same list object, which ListAdapter would otherwise ignore.
                adapter.submitList(copies);
                return result;
            }
        }
    }

    public DeviceListObserver(ConnectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
