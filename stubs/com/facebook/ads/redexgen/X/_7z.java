// Stand-in for the ad network SDK's banner ad view (com.facebook.ads); it only keeps its listener.
package com.facebook.ads.redexgen.X;

import com.facebook.ads.AdListener;

public class _7z {
    public AdListener adListener;

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }
}
