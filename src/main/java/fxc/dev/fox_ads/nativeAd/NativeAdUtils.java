package fxc.dev.fox_ads.nativeAd;

import android.app.Application;
import android.os.RemoteException;

import adbase.BaseAdManager;

import adlisteners.NativeAdListener;

import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.firebase.messaging.c0_2;

import consent.GoogleMobileAdsConsentManager;

import events.EventDispatcher;

import fxc.dev.common.premium.PremiumManager;

import gc.h_2;

import j4.r_2;
import j4.s_2;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.f_2;

import p4.f0_2;
import p4.j2_2;
import p4.j_2;
import p4.k2_2;
import p4.n_2;
import p4.p_2;
import p4.r2_2;

import p9.c_2;

import premium.PremiumManagerApi;

import r4.e0_2;

/**
 * Loads native ads for one slot and publishes them, combined with premium state, through
 * nativeAdsFlow.
 */
public final class NativeAdUtils extends BaseAdManager {
    public final j4.d_2 adLoader;
    public final int adPosition;
    public final ArrayList ads;
    public final f_2 adsFlow;
    public final GoogleMobileAdsConsentManager consentManager;
    public final d_2 nativeAdsFlow;
    public final EventDispatcher trackingManager;

    public NativeAdUtils(final String nativeAdId, final int adPosition, final Application context, final PremiumManagerApi premiumManager, final EventDispatcher trackingManager, final GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
        super(premiumManager, trackingManager);
        this.adPosition = adPosition;
        this.trackingManager = trackingManager;
        this.consentManager = googleMobileAdsConsentManager;
        this.ads = new ArrayList();
        // Starts empty, so collectors see an empty list before any ad loads.
        this.adsFlow = c_2.s(EmptyList.a);
        final PremiumManager premium = (PremiumManager) premiumManager;
        // Emits whenever either the ad list or premium state changes.
        this.nativeAdsFlow = new d_2(this.adsFlow, new h_2(premium.premiumFlow), new NativeAdUtils$nativeAdsFlow$1(null));
        final r_2 videoOptionsBuilder = new r_2(0);
        videoOptionsBuilder.a = true;
        final s_2 videoOptions = new s_2(videoOptionsBuilder);
        final NativeAdListener adListener = new NativeAdListener(this);
        final n_2 clientFactory = p_2.f.b;
        final sm adapterCreator = new sm();
        final f0_2 builder = (f0_2) new j_2(clientFactory, context, nativeAdId, adapterCreator).d(context, false);
        final c0_2 loadedListener = new c0_2(19, this);
        // Each builder step catches its own RemoteException, so one failure is only logged and the
        // later steps still run.
        try {
            builder.R2(new ck(1, loadedListener));
        }
        catch (RemoteException ex) {
            e0_2.k("Failed to add google native ad listener", ex);
        }
        try {
            builder.M0(new r2_2(adListener));
        }
        catch (RemoteException ex2) {
            e0_2.k("Failed to set AdListener.", ex2);
        }
        try {
            builder.o3(new zzbhk(4, false, -1, false, 1, new zzfk(videoOptions), false, 0, 0, false, 1 - 1));
        }
        catch (RemoteException ex3) {
            e0_2.k("Failed to specify native ad options", ex3);
        }
        j4.d_2 loader;
        try {
            // If building fails, a loader over an empty client is used instead, so adLoader is
            // never null after construction.
            loader = new j4.d_2(context, builder.c());
        }
        catch (RemoteException ex4) {
            e0_2.h("Failed to build AdLoader.", ex4);
            // Fall back to a loader backed by an empty client
            loader = new j4.d_2(context, new j2_2(new k2_2()));
        }
        this.adLoader = loader;
    }
}
