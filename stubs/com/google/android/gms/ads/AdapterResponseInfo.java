// Stand-in for Google Mobile Ads' AdapterResponseInfo: which ad source served an ad.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;
    private final String adSourceId;

    public AdapterResponseInfo(String adapterClassName, String adSourceName, String adSourceId) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getAdSourceInstanceName() {
        return adSourceName;
    }

    public String getAdSourceInstanceId() {
        return adSourceId;
    }

    /**
     * Latency is fixed at 0 here, unlike the SDK, which reports how long this adapter took to
     * respond.
     */
    public long getLatencyMillis() {
        return 0L;
    }

    public AdError getAdError() {
        return null;
    }

    public Bundle getCredentials() {
        return new Bundle();
    }
}
