// Stand-in for com.pubmatic.sdk.common.OpenWrapSDK (PubMatic OpenWrap SDK, not served here).
// There is no ad server to set up with: initialize reports a failure on the main thread.
package com.pubmatic.sdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.pubmatic.sdk.common.models.POBApplicationInfo;

public final class OpenWrapSDK {
    private static POBApplicationInfo applicationInfo;

    private OpenWrapSDK() {}

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }

    public static void initialize(Context context, OpenWrapSDKConfig config, OpenWrapSDKInitializer.Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(
                new POBError(POBError.NO_ADS_AVAILABLE, "OpenWrap cannot start (no ad network here).")));
    }
}
