// Stand-in for com.onnuridmc.exelbid.ExelBidNative (ExelBid ad SDK, not served here). loadAd makes
// no request: it reports "no fill" to the listener's onFailed on the main thread.
package com.onnuridmc.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.NativeViewBinder;
import com.onnuridmc.exelbid.common.OnAdNativeListener;

public class ExelBidNative {
    private final OnAdNativeListener listener;
    private boolean destroyed;

    public ExelBidNative(Context context, String adUnitId, OnAdNativeListener listener) {
        this.listener = listener;
    }

    public void setNativeViewBinder(NativeViewBinder binder) {}

    public void setAdUnitId(String adUnitId) {}

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                listener.onFailed(ExelBidError.NO_FILL, 0);
            }
        });
    }

    /** Nothing loads, so there is never an ad to show. */
    public void show() {}

    public void onPause() {}

    public void onDestroy() {
        destroyed = true;
    }
}
