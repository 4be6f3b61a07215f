// Stand-in for com.kakao.adfit.ads.AdListener (Kakao AdFit SDK, not served here).
package com.kakao.adfit.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
