/*
 * Collects load options for an ad view: the listener goes straight to the wrapped _7z object,
 * while the bid string is kept here. build returns this same instance, so the builder and the
 * config are one object.
 */
package com.facebook.ads.redexgen.adconfig;

import android.support.annotation.Nullable;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.redexgen.X._7z;

public final class AdViewLoadConfigBuilderImpl
        implements  AdView.AdViewLoadConfig,
                    AdView.AdViewLoadConfigBuilder {
    public final _7z adView;
    /**
     * Stays null until withBid is called, and a later call replaces the earlier value.
     */
    @Nullable
    public String bid;

    public AdViewLoadConfigBuilderImpl(_7z adView) {
        this.adView = adView;
    }

    @Nullable
    public final String getBid() {
        return bid;
    }

    @Override
    public final AdView.AdViewLoadConfig build() {
        return this;
    }

    /**
     * Applies at once to the wrapped object rather than at build time, so calling it after build
     * still has effect.
     */
    public final AdView.AdViewLoadConfigBuilder withAdListener(AdListener listener) {
        adView.setAdListener(listener);
        return this;
    }

    @Override
    public final AdView.AdViewLoadConfigBuilder withBid(String bid) {
        this.bid = bid;
        return this;
    }
}
