// Stand-in for com.yandex.div.core.view2.Div2View (Yandex DivKit, not served here): an empty view,
// since the stand-in renders no divs.
package com.yandex.div.core.view2;

import android.content.Context;
import android.widget.FrameLayout;

public class Div2View extends FrameLayout {
    public Div2View(Context context) {
        super(context);
    }
}
