// Stand-in for com.hieupt.android.standalonescrollbar.StandaloneScrollBar (android standalone
// scroll bar library, not served here): a plain view that, once attached to a RecyclerView,
// draws a thumb where the list is scrolled to.
package com.hieupt.android.standalonescrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a translucent gray thumb only when the list overflows. The thumb's height is the visible
 * share of the list, never less than the view's width, and its position follows the scroll offset.
 */
public class StandaloneScrollBar extends View {
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;

    public StandaloneScrollBar(Context context) {
        this(context, null);
    }

    public StandaloneScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(0x80808080);
    }

    public void attachTo(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeVerticalScrollRange();
        int extent = recyclerView.computeVerticalScrollExtent();
        if (range <= extent || range <= 0) {
            return;
        }
        float thumbHeight = Math.max(getWidth(), getHeight() * (float) extent / range);
        float top = (getHeight() - thumbHeight) * recyclerView.computeVerticalScrollOffset() / (range - extent);
        canvas.drawRect(0, top, getWidth(), top + thumbHeight, thumbPaint);
    }
}
