// Stand-in for com.mbridge.msdk.out.MBBannerView (Mintegral SDK, not served here):
// an empty view, so that layouts holding the Mintegral banner view inflate; no ad is ever requested.
package com.mbridge.msdk.out;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
