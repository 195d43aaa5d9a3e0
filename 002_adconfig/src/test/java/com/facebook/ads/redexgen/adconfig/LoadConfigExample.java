/*
 * Chains listener, bid and build on the banner and in-stream video builders, then prints each bid
 * beside the listener its view now holds. The listeners are empty anonymous classes, so the
 * printout shows their default toString.
 */
package com.facebook.ads.redexgen.adconfig;

import com.facebook.ads.AdListener;
import com.facebook.ads.InstreamVideoAdListener;
import com.facebook.ads.redexgen.X._7z;
import com.facebook.ads.redexgen.X._8X;

import org.junit.Test;

/** Builds both load configs for a view with a listener and a bid, and prints what they hold. */
public class LoadConfigExample {

    @Test
    public void build() {
        _7z adView = new _7z();
        AdViewLoadConfigBuilderImpl banner = new AdViewLoadConfigBuilderImpl(adView);
        banner.withAdListener(new AdListener() { }).withBid("banner-bid").build();
        // getBid is read after build, which shows that build keeps the bid.
        System.out.println("AdView config bid = " + banner.getBid() + ", view listener = " + adView.adListener);

        _8X videoView = new _8X();
        InstreamVideoLoadConfigBuilderImpl video = new InstreamVideoLoadConfigBuilderImpl(videoView);
        video.withAdListener(new InstreamVideoAdListener() { }).withBid("video-bid").build();
        System.out.println("InstreamVideoAdView config bid = " + video.getBid() + ", view listener = " + videoView.adListener);
    }
}
