/*
 * Collects load options for an instream video ad view in the same shape as the banner builder: the
 * listener is forwarded right away to the wrapped _8X object, and the bid string is stored in a
 * field. build returns this instance, so any change made through the builder after build is seen
 * through the returned config.
 */
package com.facebook.ads.redexgen.adconfig;

import android.support.annotation.Nullable;

import com.facebook.ads.InstreamVideoAdListener;
import com.facebook.ads.InstreamVideoAdView;
import com.facebook.ads.redexgen.X._8X;

public final class InstreamVideoLoadConfigBuilderImpl
        implements InstreamVideoAdView.InstreamVideoLoadAdConfig,
                InstreamVideoAdView.InstreamVideoLoadConfigBuilder {
    public final _8X adView;
    /**
     * Null until withBid is called; withBid(null) resets it to null.
     */
    @Nullable
    public String bid;

    public InstreamVideoLoadConfigBuilderImpl(_8X adView) {
        this.adView = adView;
    }

    @Nullable
    public final String getBid() {
        return bid;
    }

    @Override
    public final InstreamVideoAdView.InstreamVideoLoadAdConfig build() {
        return this;
    }

    /**
     * Sets the listener on the wrapped object immediately, not when build is called.
     */
    public final InstreamVideoAdView.InstreamVideoLoadConfigBuilder withAdListener(InstreamVideoAdListener listener) {
        adView.setAdListener(listener);
        return this;
    }

    @Override
    public final InstreamVideoAdView.InstreamVideoLoadConfigBuilder withBid(String bid) {
        this.bid = bid;
        return this;
    }
}
