/*
 * Base for screens built on a view binding. onCreate inflates the subclass's binding, hands it to
 * a lifecycle-aware holder, shows its root view, installs back-press handling and then calls
 * setupViews. Binding access goes through the holder and fails outside the span between bind and
 * destroy. The ad helpers fetch utilities from the shared AdManager and throw if those were never
 * set up; the interstitial path runs the caller's action directly when ads are off.
 */
package fxc.dev.app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.app.AppCompatActivity;

import config.AdsConfig;

import com.google.android.gms.ads.AdSize;

import androidx.lifecycle.Lifecycle;
import fxc.dev.fox_ads.AdManager;
import fxc.dev.fox_ads.interstitialAd.InterstitialAdUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements ViewBindingOwner<VB> {
    public final ViewBindingHolderImpl<VB> bindingHolder = new ViewBindingHolderImpl<>();

    /**
     * Throws if called before onCreate has bound the view or after the activity has been
     * destroyed.
     */
    public final VB getBinding() {
        return requireBinding(null);
    }

    public abstract VB inflateBinding(LayoutInflater layoutInflater);

    public final void showBannerAd(FrameLayout frameLayout, AdSize adSize, String adUnitId) {
        var bannerAdUtils = AdManager.getInstance().bannerAdUtils;
        if (bannerAdUtils != null) {
            bannerAdUtils.showBannerAd(frameLayout, adSize, this, adUnitId);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bannerAdUtils");
        throw null;
    }

    /**
     * A given callback runs with the binding before it is returned; when no binding exists the
     * callback is not called and an exception is thrown.
     */
    public final VB requireBinding(Function1<? super VB, Unit> bindingCallback) {
        return this.bindingHolder.requireBinding(bindingCallback);
    }

    /**
     * When ads may show, both callbacks go to the interstitial helper, which decides when to run
     * them; otherwise only callback runs, at once. onAdsShowed must be non-null even when it goes
     * unused.
     */
    public final void showInterstitialAd(Function0<Unit> callback, Function0<Unit> onAdsShowed) {
        Intrinsics.checkNotNullParameter(onAdsShowed, "onAdsShowed");
        if (AdsConfig.canShowAds()) {
            InterstitialAdUtils interstitialAdUtils = AdManager.getInstance().interstitialAdUtils;
            if (interstitialAdUtils != null) {
                interstitialAdUtils.show(this, onAdsShowed, callback);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAdUtils");
                throw null;
            }
        }
        callback.invoke();
    }

    public final void runAction(Function0<Unit> callback, Function0<Unit> onAdsShowed) {
        showInterstitialAd(callback, onAdsShowed);
    }

    /**
     * Final, so subclasses customize only through inflateBinding and setupViews; the binding is
     * stored before setupViews runs, so getBinding already works there.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        VB inflateBinding = inflateBinding(layoutInflater);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        String className = getClass().getSimpleName();
        Intrinsics.checkNotNullParameter(inflateBinding, "binding");
        // The simple class name is kept for the message of the exception thrown on later
        // out-of-lifecycle binding access.
        setContentView(this.bindingHolder.bind(inflateBinding, lifecycle, className));
        BaseActivityOnCreateKt.addBackPressedCallback(this);
        setupViews();
    }

    public abstract void setupViews();
}
