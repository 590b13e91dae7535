// Stand-in for Google Mobile Ads' ResponseInfo: the placeholder ad's response, served by the AdMob source.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class ResponseInfo {
    private final String responseId;
    private final AdapterResponseInfo loaded;

    public ResponseInfo(String responseId, AdapterResponseInfo loaded) {
        this.responseId = responseId;
        this.loaded = loaded;
    }

    /**
     * Gives the same fixed response and adapter entry on every call, unlike the SDK, whose
     * response info describes the actual ad server reply.
     */
    public static ResponseInfo placeholder() {
        return new ResponseInfo("stand-in",
                new AdapterResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", "AdMob Network", "5450213213286189855"));
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return loaded == null ? null : loaded.getAdapterClassName();
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return loaded == null ? Collections.emptyList() : Collections.singletonList(loaded);
    }

    public Bundle getResponseExtras() {
        return new Bundle();
    }

    @Override
    public String toString() {
        return "ResponseInfo(" + responseId + ", " + getMediationAdapterClassName() + ")";
    }
}
