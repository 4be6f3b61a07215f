// Stand-in for com.kakao.adfit.ads.ba.BannerAdView (Kakao AdFit SDK, not served here): an empty
// banner view whose loadAd makes no request and reports "no ad" on the main thread.
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.kakao.adfit.ads.AdListener;

public class BannerAdView extends FrameLayout {
    /** AdFit's error code for "no ad to show". */
    private static final int NO_AD = 302;

    private AdListener listener;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClientId(String clientId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdFailed(NO_AD);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
