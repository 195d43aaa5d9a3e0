// Stand-in for the ad network SDK's instream video ad view (com.facebook.ads); it only keeps its listener.
package com.facebook.ads.redexgen.X;

import com.facebook.ads.InstreamVideoAdListener;

public class _8X {
    public InstreamVideoAdListener adListener;

    public void setAdListener(InstreamVideoAdListener listener) {
        adListener = listener;
    }
}
