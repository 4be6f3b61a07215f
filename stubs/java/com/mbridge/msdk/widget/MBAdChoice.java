// Stand-in for com.mbridge.msdk.widget.MBAdChoice (Mintegral SDK, not served here):
// an empty view, so that layouts holding the Mintegral AdChoices icon inflate; no ad is ever requested.
package com.mbridge.msdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MBAdChoice extends ImageView {
    public MBAdChoice(Context context) {
        super(context);
    }

    public MBAdChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
