// Stand-in for Google Mobile Ads' AdRequest: a plain request built by AdRequest.Builder.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final List<String> keywords;
    private final Bundle extras;

    protected AdRequest(Builder builder) {
        this.keywords = builder.keywords;
        this.extras = builder.extras;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * The adapter class is ignored: every added bundle is merged into one, unlike Google Mobile
     * Ads, which keeps extras per adapter.
     */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return extras;
    }

    public static class Builder {
        private final List<String> keywords = new ArrayList<>();
        private final Bundle extras = new Bundle();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putAll(networkExtras);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            // The URL is dropped in this stub; Google Mobile Ads keeps it on the request.
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
