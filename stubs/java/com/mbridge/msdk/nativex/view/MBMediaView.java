// Stand-in for com.mbridge.msdk.nativex.view.MBMediaView (Mintegral SDK, not served here):
// an empty view, so that layouts holding the Mintegral native-ad media view inflate; no ad is ever requested.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBMediaView extends FrameLayout {
    public MBMediaView(Context context) {
        super(context);
    }

    public MBMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
