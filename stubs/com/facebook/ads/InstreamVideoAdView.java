// Stand-in for the ad network SDK's instream video ad view types (com.facebook.ads); the ad service is not rebuilt.
package com.facebook.ads;

/**
 * An empty class holding only the config types, unlike the ad SDK's InstreamVideoAdView, which is
 * a view that loads and plays instream video ads.
 */
public class InstreamVideoAdView {
    public interface InstreamVideoLoadAdConfig {
    }

    public interface InstreamVideoLoadConfigBuilder {
        InstreamVideoLoadAdConfig build();

        InstreamVideoLoadConfigBuilder withBid(String bid);
    }
}
