package lib.wordbit.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots under a pager, one per real page; the dot of the shown page (position modulo the
 * count, for endless pagers) takes the selected colour.
 */
class CustomIndicator(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var dotColor = 0x33FFFFFF
    private var selectedDotColor = 0xFFFFFFFF.toInt()
    private var selected = 0
    private var pager: ViewPager2? = null
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
    }

    fun setupWithPager(pager: ViewPager2, count: Int, start: Int) {
        this.pager?.unregisterOnPageChangeCallback(callback)
        this.pager = pager
        removeAllViews()
        val size = (6 * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context), LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) })
        }
        select(if (pager.adapter != null) pager.currentItem else start)
        pager.registerOnPageChangeCallback(callback)
    }

    fun setIndicatorColor(color: Int) {
        dotColor = color
        select(selected)
    }

    fun setSelectedIndicatorColor(color: Int) {
        selectedDotColor = color
        select(selected)
    }

    private fun select(position: Int) {
        if (childCount == 0) return
        selected = position % childCount
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == selected) selectedDotColor else dotColor)
            }
        }
    }
}
