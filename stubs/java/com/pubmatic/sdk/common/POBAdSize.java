// Stand-in for com.pubmatic.sdk.common.POBAdSize (PubMatic OpenWrap SDK, not served here).
package com.pubmatic.sdk.common;

public class POBAdSize {
    public static final POBAdSize BANNER_SIZE_320x50 = new POBAdSize(320, 50);

    private final int width;
    private final int height;

    private POBAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
