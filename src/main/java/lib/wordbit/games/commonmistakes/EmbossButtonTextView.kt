/*
 * Draws a pressable raised button: a rounded shadow band under a rounded background with an inner
 * border, with the normal text on top. Style values come from XML attributes at construction, or
 * from a style resource through applyStyle, and fill the paints and sizes that onDraw reads.
 * Pressing hides the shadow and shifts the background and text down by the elevation. When
 * showType is set, borderType picks the border colour.
 */
package lib.wordbit.games.commonmistakes

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.StyleRes
import lib.wordbit.R

class EmbossButtonTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyle) {
    /**
     * Ordinal order matters: the borderType attribute is read as an index into values(), so 0 is
     * Normal, 1 Answer and 2 Wrong, and any other number throws.
     */
    enum class BorderType {
        Normal,
        Answer,
        Wrong
    }
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var borderType: BorderType = BorderType.Normal
        set(value) {
            field = value
            invalidate()
        }
    private var borderColor = Color.parseColor("#cc443e81")
    var showType:Boolean = false
        set(value){
            field = value
            invalidate()
        }
    private val rect = RectF()
    private var elevationInPx = 0f
    private var radiusInPx = 0f


    init {


        // xmlに記載した背景や影などのスタイルを取得する
        context.theme.obtainStyledAttributes(attrs, R.styleable.EmbossButtonTextView, 0, 0).apply {
            try {
                // 背景色
                backgroundPaint.color = getColor(R.styleable.EmbossButtonTextView_backgroundColor,Color.parseColor("#1c1931"))
                // 影色
                shadowPaint.color = getColor(R.styleable.EmbossButtonTextView_shadowColor, Color.parseColor("#1a182a"))
                borderType = BorderType.values()[getInt(R.styleable.EmbossButtonTextView_borderType, 0)]
                borderColor = getColor(R.styleable.EmbossButtonTextView_borderColor, Color.parseColor("#cc443e81"))
                borderPaint.color = borderColor
                borderPaint.style = Paint.Style.STROKE

                // 影のスペース分のサイズ
                val defaultElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
                // The default is 10dp, for example 20px at density 2.0; this height is kept free
                // at the bottom for the shadow.
                elevationInPx = getDimension(R.styleable.EmbossButtonTextView_elevation, defaultElevation)

                // 角丸のサイズ
                val defaultCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
                radiusInPx = getDimension(R.styleable.EmbossButtonTextView_cornerRadius, defaultCornerRadius)

                // 線の太さ
                val defaultBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
                borderPaint.strokeWidth = getDimension(R.styleable.EmbossButtonTextView_borderWidth, defaultBorderWidth)

            } finally {
                recycle()
            }
        }
    }

    /**
     * スタイルを適用する
     */
    fun applyStyle(@StyleRes resId: Int) {
        // Reads from a style resource rather than from the view's XML attributes; any attribute
        // the style lacks falls back to its default, not to the value set before.
        context.theme.obtainStyledAttributes(resId, R.styleable.EmbossButtonTextView).apply {
            try {
                // 背景色
                backgroundPaint.color = getColor(R.styleable.EmbossButtonTextView_backgroundColor,Color.parseColor("#1c1931"))
                // 影色
                shadowPaint.color = getColor(R.styleable.EmbossButtonTextView_shadowColor, Color.parseColor("#1a182a"))
                borderType = BorderType.values()[getInt(R.styleable.EmbossButtonTextView_borderType, 0)]
                borderColor = getColor(R.styleable.EmbossButtonTextView_borderColor, Color.parseColor("#cc443e81"))
                borderPaint.color = borderColor
                borderPaint.style = Paint.Style.STROKE

                // 影のスペース分のサイズ
                val defaultElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
                elevationInPx = getDimension(R.styleable.EmbossButtonTextView_elevation, defaultElevation)

                // 角丸のサイズ
                val defaultCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
                radiusInPx = getDimension(R.styleable.EmbossButtonTextView_cornerRadius, defaultCornerRadius)

                // 線の太さ
                val defaultBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
                borderPaint.strokeWidth = getDimension(R.styleable.EmbossButtonTextView_borderWidth, defaultBorderWidth)
                invalidate()
            } finally {
                recycle()
            }
        }

        }


    /**
     * Pressed-state changes arrive here; the redraw lets onDraw pick up the new isPressed offset.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // invalidate()は表示し直しを実施する
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        // ①押すことによる移動距離
        val padding = when {
            // 押していた場合は、影のスペース分を移動させます。
            isPressed -> elevationInPx
            // 通常の場合は、移動させません。
            else -> 0f
        }
        // Half the stroke width: a stroke is centred on its path, so insetting the border
        // rectangle by this keeps the whole line inside the background.
        val borderWidth = borderPaint.strokeWidth / 2
        // ②影の描画
        if (!isPressed) {
            // 押していない場合のみ、影を描画します。
            rect.set(0f, elevationInPx, width.toFloat(), height.toFloat())
            // Example with a 200x100 view and an elevation of 20: the shadow covers y 20..100 and
            // the background drawn over it covers y 0..80, leaving a 20px shadow band at the
            // bottom.
            canvas.drawRoundRect(rect, radiusInPx, radiusInPx, shadowPaint)
        }
        // ③背景の位置調整
        canvas.save()
        // When pressed, the shift moves the background onto y 20..100 in that example, covering
        // where the shadow was, and the text moves with it.
        canvas.translate(0f, padding)
        // ④背景の描画
        rect.set(0f, 0f, width.toFloat(), height - elevationInPx)
        canvas.drawRoundRect(rect, radiusInPx, radiusInPx, backgroundPaint)
        // With a 12px stroke the border path runs from (6,6) to (194,74), and its corner radius is
        // reduced by the same 6 so the curve follows the background's corner.
        rect.set(borderWidth, borderWidth, width.toFloat() - borderWidth, height.toFloat() - borderWidth - elevationInPx)
        // The colour is set on the shared borderPaint every frame, so the untinted branches must
        // reset it to borderColor or a previous Answer or Wrong colour would stay.
        if (showType) {
            when (borderType) {
                BorderType.Normal -> {
                    borderPaint.color = borderColor
                }
                BorderType.Answer -> {
                    borderPaint.color = Color.parseColor("#279cff")

                }
                BorderType.Wrong -> {
                    borderPaint.color = Color.parseColor("#e03c58")
                }
            }
        } else {
            borderPaint.color = borderColor

        }
        canvas.drawRoundRect(rect, radiusInPx - borderWidth, radiusInPx - borderWidth, borderPaint)
        // ⑤文字列の描画
        super.onDraw(canvas)

        // ⑥移動をもとに戻す
        canvas.restore()
    }

    /**
     * Calls super, which runs the click listener and sends the accessibility event, but always
     * reports the click as handled.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }


}
