// Stand-in for the ad network SDK's banner ad view types (com.facebook.ads); the ad service is not rebuilt.
package com.facebook.ads;

/**
 * An empty class holding only the config types, unlike the ad SDK's AdView, which is a view that
 * loads and shows banner ads.
 */
public class AdView {
    public interface AdViewLoadConfig {
    }

    public interface AdViewLoadConfigBuilder {
        AdViewLoadConfig build();

        AdViewLoadConfigBuilder withBid(String bid);
    }
}
