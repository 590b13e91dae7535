package fxc.dev.app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;

import e.k_2;

import ga.b_2;

import j4.g_2;

import r5.c0_2;
import r5.y_2;

import app.ui.click.d_2;

import ub.a_2;
import ub.c_2;

/**
 * onCreate inflates the subclass binding, sets it as content, registers back handling, then calls
 * setupViews.
 */
public abstract class BaseActivity extends k_2 {
    public final ViewBindingHolderImpl bindingHolder = new ViewBindingHolderImpl();

    public final r2.a_2 getBinding() {
        // Throws IllegalStateException if called before onCreate binds the views or after the
        // lifecycle is destroyed.
        return withBinding(null);
    }

    public abstract r2.a_2 inflateBinding(LayoutInflater layoutInflater);

    public final void showBannerAd(FrameLayout frameLayout, g_2 adSize, String str) {
        pa.a_2 bannerAdUtils = y_2.w().j;
        if (bannerAdUtils != null) {
            pa.a_2.u(bannerAdUtils, frameLayout, adSize, this, str, 48);
            return;
        }
        d_2.N("bannerAdUtils");
        throw null;
    }

    public final r2.a_2 withBinding(c_2 bindingCallback) {
        return this.bindingHolder.requireBinding(bindingCallback);
    }

    public final void showInterstitialAd(a_2 callback, a_2 onAdsShowed) {
        d_2.l(onAdsShowed, "onAdsShowed");
        // When this check fails, callback runs at once and no ad is shown. onAdsShowed is not
        // invoked on that path.
        if (b_2.a.a()) {
            sa.c_2 interstitialAdUtils = y_2.w().e;
            if (interstitialAdUtils != null) {
                interstitialAdUtils.v(this, new BaseActivity$showInterstitialAd$2(onAdsShowed), new BaseActivity$showInterstitialAd$3(callback));
                return;
            } else {
                d_2.N("interstitialAdUtils");
                throw null;
            }
        }
        callback.b();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        d_2.k(layoutInflater, "getLayoutInflater(...)");
        r2.a_2 inflateBinding = inflateBinding(layoutInflater);
        androidx.lifecycle.y_2 lifecycle = this.d;
        d_2.k(lifecycle, "<get-lifecycle>(...)");
        String className = vb.g_2.a(getClass()).b();
        d_2.l(inflateBinding, "binding");
        // The binding must be stored before setupViews runs, because subclasses reach their views
        // through getBinding.
        setContentView(this.bindingHolder.bind(inflateBinding, lifecycle, className));
        OnBackPressedDispatcher onBackPressedDispatcher = r();
        d_2.k(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        c0_2.c(onBackPressedDispatcher, null, new BaseActivity$onCreate$1(this), 3);
        // Runs last, so the views are bound and back handling is registered before subclass setup.
        setupViews();
    }

    public abstract void setupViews();
}
