// Stand-in for com.onnuridmc.exelbid.common.OnBannerAdListener (ExelBid ad SDK, not served here).
package com.onnuridmc.exelbid.common;

public interface OnBannerAdListener {
    void onAdLoaded();

    void onAdFailed(ExelBidError error, int code);

    void onAdClicked();
}
