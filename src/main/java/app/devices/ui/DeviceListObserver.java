package app.devices.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.k0;

import com.remote.tvcast.firetv.R;

import fxc.dev.app.data.model.Device;
import fxc.dev.app.ui.connect.ConnectActivity;

import java.util.ArrayList;
import java.util.List;

import flow.ValueCollector;

import core.KotlinUnit;

import collections.CollectionUtils;

import coroutines.SuspendContinuation;

import app.ui.click.NullChecks;

import databinding.ConnectActivityBinding;

import ads.BannerAdSize;

public final class DeviceListObserver implements ValueCollector {
    public final int mode;
    public final ConnectActivity activity;

    @Override
    public final Object emit(Object state, SuspendContinuation continuation) {
        KotlinUnit result = KotlinUnit.INSTANCE;
        switch (this.mode) {
            case 0:
                if (((Boolean)state).booleanValue()) {
                    int stableFlag = ConnectActivity.stable;
                    View bannerAdView = ((ConnectActivityBinding)this.activity.getBinding()).adContainer;
                    NullChecks.checkExpressionNotNull(bannerAdView, "");
                    bannerAdView.setVisibility(8);
                    View placeholderRoot = ((ConnectActivityBinding)this.activity.getBinding()).adPlaceholder.root;
                    NullChecks.checkExpressionNotNull(placeholderRoot, "getRoot(...)");
                    placeholderRoot.setVisibility(8);
                } else {
                    int stableFlag = ConnectActivity.stable;
                    FrameLayout adContainer = ((ConnectActivityBinding)this.activity.getBinding()).adContainer;
                    NullChecks.checkExpressionNotNull(adContainer, "");
                    BannerAdSize adSize1 = BannerAdSize.MEDIUM_RECTANGLE;
                    NullChecks.checkExpressionNotNull(adSize1, "MEDIUM_RECTANGLE");
                    String s = this.activity.getString(R.string.ads_banner_id);
                    NullChecks.checkExpressionNotNull(s, "getString(...)");
                    this.activity.showBannerAd(adContainer, adSize1, s);
                }
                return result;
            default: {
                List devices = (List)state;
                int stableFlag = ConnectActivity.stable;
                k0 adapter = (DeviceAdapter)this.activity.deviceAdapter.getValue();
                Iterable iterable = devices;
                ArrayList copies = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for(Object o: iterable) {
                    copies.add(Device.copy(((Device)o)));
                }
                adapter.l(copies);
                return result;
            }
        }
    }

    public DeviceListObserver(ConnectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
