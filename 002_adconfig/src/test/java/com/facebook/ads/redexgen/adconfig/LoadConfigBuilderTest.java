/*
 * Checks both load-config builders against bare view objects. withAdListener writes the listener
 * onto the view at once, before build. withBid only stores the bid for getBid, which returns null
 * until a bid is set. The with-methods chain, and build hands back the same builder.
 */
package com.facebook.ads.redexgen.adconfig;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;

import com.facebook.ads.AdListener;
import com.facebook.ads.InstreamVideoAdListener;
import com.facebook.ads.redexgen.X._7z;
import com.facebook.ads.redexgen.X._8X;

import org.junit.Test;

public class LoadConfigBuilderTest {

    @Test
    public void adViewBuilderSetsListenerAtOnceAndKeepsBid() {
        _7z view = new _7z();
        AdListener listener = new AdListener() { };
        AdViewLoadConfigBuilderImpl builder = new AdViewLoadConfigBuilderImpl(view);
        assertNull(builder.getBid());
        builder.withAdListener(listener).withBid("bid-1");
        // An identity check, so the view must hold this exact listener and not a wrapper around
        // it.
        assertSame(listener, view.adListener);
        assertEquals("bid-1", builder.getBid());
        assertSame(builder, builder.build());
    }

    @Test
    public void instreamVideoBuilderSetsListenerAtOnceAndKeepsBid() {
        _8X view = new _8X();
        InstreamVideoAdListener listener = new InstreamVideoAdListener() { };
        InstreamVideoLoadConfigBuilderImpl builder = new InstreamVideoLoadConfigBuilderImpl(view);
        assertNull(builder.getBid());
        builder.withAdListener(listener).withBid("bid-2");
        assertSame(listener, view.adListener);
        assertEquals("bid-2", builder.getBid());
        assertSame(builder, builder.build());
    }
}
