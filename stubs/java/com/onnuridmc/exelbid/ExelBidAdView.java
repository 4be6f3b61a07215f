// Stand-in for com.onnuridmc.exelbid.ExelBidAdView (ExelBid ad SDK, not served here): an empty
// banner view whose loadAd makes no request and reports "no fill" on the main thread.
package com.onnuridmc.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.OnBannerAdListener;

public class ExelBidAdView extends FrameLayout {
    private OnBannerAdListener listener;
    private boolean destroyed;

    public ExelBidAdView(Context context) {
        super(context);
    }

    public ExelBidAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(OnBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdFailed(ExelBidError.NO_FILL, 0);
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
    }
}
