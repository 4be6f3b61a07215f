/*
 * Draws a hint button in three layers: a HintBackgroundDrawable sized to the whole view, an
 * optional image inset by imageMargin, and a circular badge with centred text in the top-right
 * corner. The background's colour pair is picked in onDraw from type, and backgroundColor and
 * backgroundStrokeWidth are also passed in. Defaults come from the property initializers, and init
 * then replaces them with any XML attributes. Each public setter calls invalidate, so the next
 * onDraw, which rebuilds everything from the fields, shows the new value.
 */
package lib.wordbit.games.waddle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import lib.page.core.HintBackgroundDrawable
import lib.wordbit.R

class WaddleHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    enum class HintType {
        Eraser,
        Bulb,
        ;
    }

    var imageDrawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    var type: HintType = HintType.Eraser
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This has no setter, so after construction only the hintBackgroundColor attribute can change
     * it.
     */
    private var backgroundColor: Int = Color.parseColor("#006590")

    /**
     * This is in pixels, truncated by dpToPx.
     */
    private var imageMargin = dpToPx(8, context)

    var badgeText = "1"
        set(value) {
            field = value
            invalidate()
        }

    var badgeColor: Int = Color.RED
        set(value) {
            field = value
            invalidate()
        }
    private var badgeTextColor = Color.WHITE

    /**
     * The radius is in pixels, and the circle is placed to touch the top and right edges.
     */
    var badgeRadius = dpToPx(9, context).toFloat()
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Converting from sp means the badge text follows the user's font scale.
     */
    var badgeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics)
        set(value) {
            field = value
            invalidate()
        }

    var backgroundStrokeWidth = context.resources.displayMetrics.density * 2
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Init runs after the property initializers, so each current value serves as the fallback when
     * the attribute is absent.
     */
    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.WaddleHintView, 0, 0)
        try {
            // The attribute's integer is used directly as the enum ordinal, so it must be 0 for
            // Eraser or 1 for Bulb.
            type = HintType.values()[array.getInt(R.styleable.WaddleHintView_hintType, 0)]
            backgroundColor = array.getColor(R.styleable.WaddleHintView_hintBackgroundColor, backgroundColor)
            imageDrawable = array.getDrawable(R.styleable.WaddleHintView_hintImage)
            imageMargin = array.getDimensionPixelSize(R.styleable.WaddleHintView_hintImageMargin, imageMargin)
            // getString returns null when the attribute is unset, which keeps the default "1".
            badgeText = array.getString(R.styleable.WaddleHintView_hintBadgeText) ?: badgeText
            badgeColor = array.getColor(R.styleable.WaddleHintView_hintBadgeColor, badgeColor)
            badgeTextColor = array.getColor(R.styleable.WaddleHintView_hintBadgeTextColor, badgeTextColor)
            badgeRadius = array.getDimension(R.styleable.WaddleHintView_hintBadgeRadius, badgeRadius)
            badgeTextSize = array.getDimension(R.styleable.WaddleHintView_hintBadgeTextSize, badgeTextSize)
            backgroundStrokeWidth =
                array.getDimension(R.styleable.WaddleHintView_hintBackgroundStrokeWidth, backgroundStrokeWidth)
        } finally {
            // Recycling in finally hands the TypedArray back even if a read throws.
            array.recycle()
        }
    }

    /**
     * The result is truncated toward zero, so 9dp at density 1.5 gives 13 rather than 14.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        val metrics = context.resources.displayMetrics
        return (dp * metrics.density).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        val bgColors = when (type) {
            HintType.Eraser -> intArrayOf(Color.parseColor("#9ffffd"), Color.parseColor("#00ddd9"))
            HintType.Bulb -> intArrayOf(Color.parseColor("#fff069"), Color.parseColor("#ffb922"))
        }

        // Background.
        val d = HintBackgroundDrawable(context, backgroundColor, bgColors, backgroundStrokeWidth)
        // A new drawable is built on every frame and stretched over the whole view.
        d.setBounds(0, 0, width, height)
        d.draw(canvas)

        // Main image with margin.
        imageDrawable?.let { drawable ->
            val w = width - imageMargin * 2
            val h = height - imageMargin * 2
            // The image rect is centred with inner size w×h. For example, width 100 and margin 8
            // give w=84, so left=(100-84)/2=8 and right=(100+84)/2=92, an 8px inset on each side.
            drawable.setBounds(
                (width - w) / 2,
                (height - h) / 2,
                (width + w) / 2,
                (height + h) / 2
            )
            drawable.draw(canvas)
        }

        // Badge.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = badgeTextSize

        // The centre is one radius in from the right and top edges. For example, radius 18 and
        // width 120 give (102, 18).
        val badgeCx = width - badgeRadius
        val badgeCy = badgeRadius
        paint.color = badgeColor
        canvas.drawCircle(badgeCx, badgeCy, badgeRadius, paint)
        paint.color = badgeTextColor
        paint.textAlign = Paint.Align.CENTER
        // Ascent is negative, so this puts the glyphs' vertical middle on badgeCy. For example,
        // ascent -28 and descent 7 give 18 - (-21)/2 = 28.5.
        val baseline = badgeCy - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(badgeText, badgeCx, baseline, paint)
    }
}
