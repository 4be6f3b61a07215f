// Stand-in for com.pubmatic.sdk.openwrap.banner.POBBannerView (PubMatic OpenWrap SDK, not served
// here): an empty banner view whose loadAd makes no request and reports "no ads" on the main
// thread.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;

public class POBBannerView extends FrameLayout {
    private POBBannerViewListener listener;
    private boolean destroyed;

    /**
     * Unlike the SDK's banner, this stub ignores the publisher ID, profile ID, ad unit ID and ad
     * sizes, so they never shape a request.
     */
    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId, POBAdSize... adSizes) {
        super(context);
    }

    public POBBannerViewListener getListener() {
        return listener;
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdFailed(this, new POBError(POBError.NO_ADS_AVAILABLE, "No ads available (no ad network here)."));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface POBBannerViewListener {
        void onAdReceived(POBBannerView view);

        void onAdFailed(POBBannerView view, POBError error);

        void onAdClicked(POBBannerView view);
    }
}
