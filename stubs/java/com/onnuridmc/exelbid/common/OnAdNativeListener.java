// Stand-in for com.onnuridmc.exelbid.common.OnAdNativeListener (ExelBid ad SDK, not served here).
package com.onnuridmc.exelbid.common;

public interface OnAdNativeListener {
    void onClick();

    void onShow();

    void onLoaded();

    void onFailed(ExelBidError error, int code);
}
