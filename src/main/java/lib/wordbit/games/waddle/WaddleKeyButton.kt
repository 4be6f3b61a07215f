/*
 * A keyboard key button with four states, each showing a background drawable and a text colour
 * taken from XML or from built-in resources. setDefaultState, setCorrectState, setWrongState and
 * setCertainState each set currentState and then apply that state's look. setStateManually changes
 * only the look and leaves currentState alone. The touch listener animates presses only while
 * currentState is DEFAULT. setWrongState and setCertainState can also play a pop animation that
 * scales the key up and settles it back.
 */
package lib.wordbit.games.waddle

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.squareup.moshi.JsonClass
import lib.wordbit.R

/**
 * Key button.
 */
class WaddleKeyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * States of the key button.
     */
    @JsonClass(generateAdapter = false)
    enum class KeyState {
        DEFAULT,
        CORRECT,
        WRONG,
        CERTAIN,
        ;
    }

    /**
     * Only the four setXState methods change this value, and it decides whether the touch listener
     * animates.
     */
    var currentState = KeyState.DEFAULT
        private set

    /**
     * These colours are fallbacks, used when the matching XML colour attribute is missing.
     */
    private var defaultColor = Color.WHITE
    private var correctColor = Color.WHITE
    private var wrongColor = Color.parseColor("#3094d2")
    private var certainColor = Color.WHITE

    /**
     * The press scale is applied unevenly. For example, a 40×22px key grows to 45×26px.
     */
    private val _widthScaleUpFactor = 1.125f
    private val _heightScaleUpFactor = 1.18180f

    private val _animationDuration = 100L

    /**
     * This elevation is computed on first use from 8dp, which is 16px at density 2.
     */
    private val _elevatedZ by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
    }

    /**
     * In the pop animation, the scale-up phase lasts 250ms and the scale-down phase starts after a
     * 250ms delay, so the two run back to back over about 500ms.
     */
    private val _hintAnimationDuration = 250L
    private val _hintAnimationStartDelay = 250L

    /**
     * A null drawable here means the state's built-in drawable resource is used instead.
     */
    private var defaultDrawable: Drawable? = null
    private var correctDrawable: Drawable? = null
    private var wrongDrawable: Drawable? = null
    private var certainDrawable: Drawable? = null


    init {
        val ca = context.theme.obtainStyledAttributes(attrs, R.styleable.WaddleKeyButton, 0, 0)
        try {
            defaultDrawable = ca.getDrawable(R.styleable.WaddleKeyButton_defaultDrawable)
            defaultColor = ca.getColor(R.styleable.WaddleKeyButton_defaultColor, defaultColor)

            correctDrawable = ca.getDrawable(R.styleable.WaddleKeyButton_correctDrawable)
            correctColor = ca.getColor(R.styleable.WaddleKeyButton_correctColor, correctColor)

            wrongDrawable = ca.getDrawable(R.styleable.WaddleKeyButton_wrongDrawable)
            wrongColor = ca.getColor(R.styleable.WaddleKeyButton_wrongColor, wrongColor)

            certainDrawable = ca.getDrawable(R.styleable.WaddleKeyButton_certainDrawable)
            certainColor = ca.getColor(R.styleable.WaddleKeyButton_certainColor, certainColor)
        } finally {
            ca.recycle()
        }

        gravity = Gravity.CENTER
        // This call must come after the attributes are read so that XML drawables and colours are
        // applied at creation.
        setDefaultState()

        // Returning false hands the event to the button's own onTouchEvent. In non-default states,
        // this skips the press animation but keeps the standard button handling.
        setOnTouchListener { view, event ->
            if (currentState != KeyState.DEFAULT) return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Consuming ACTION_DOWN with true makes the view receive the rest of the
                    // gesture.
                    view.isPressed = true
                    view.animate()
                        .scaleX(_widthScaleUpFactor).scaleY(_heightScaleUpFactor).z(_elevatedZ)
                        .setDuration(_animationDuration).start()
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    // The click fires on every release; the lift position is not checked.
                    view.performClick()
                    view.isPressed = false
                    view.animate()
                        .scaleX(1.0f).scaleY(1.0f).z(0f)
                        .setDuration(_animationDuration).start()
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.isPressed = false
                    view.animate()
                        .scaleX(1.0f).scaleY(1.0f).z(0f)
                        .setDuration(_animationDuration).start()
                    return@setOnTouchListener true
                }
            }
            // Other actions such as ACTION_MOVE are consumed here, so the button's default
            // handling never sees them.
            true
        }
    }


    /**
     * Set the key to the 'Certain' state.
     *
     * @param animate True if the change should be animated.
     */
    fun setCertainState(animate: Boolean = false) {
        currentState = KeyState.CERTAIN
        // The built-in certain background is used when no certainDrawable attribute was given.
        background = certainDrawable ?: ContextCompat.getDrawable(context, R.drawable.game_waddle_key_bg_certain)
        setTextColor(certainColor)

        // Animation is off by default, so callers must pass true to get the pop.
        if (animate) {
            val xup = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, _widthScaleUpFactor).setDuration(_hintAnimationDuration)
            val yup = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, _heightScaleUpFactor).setDuration(_hintAnimationDuration)
            val zup = ObjectAnimator.ofFloat(this, View.TRANSLATION_Z, 0f, _elevatedZ).setDuration(_hintAnimationDuration)

            // Because playTogether starts all six animators at once, the down animators use
            // startDelay so they begin as the up animators finish.
            val xdown =
                ObjectAnimator.ofFloat(this, View.SCALE_X, _widthScaleUpFactor, 1f).setDuration(_hintAnimationDuration)
                    .apply { startDelay = _hintAnimationStartDelay }
            val ydown =
                ObjectAnimator.ofFloat(this, View.SCALE_Y, _heightScaleUpFactor, 1f).setDuration(_hintAnimationDuration)
                    .apply { startDelay = _hintAnimationStartDelay }
            val zdown =
                ObjectAnimator.ofFloat(this, View.TRANSLATION_Z, _elevatedZ, 0f).setDuration(_hintAnimationDuration)
                    .apply { startDelay = _hintAnimationStartDelay }

            // The set is not kept, so nothing later cancels it while it runs.
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(xup, yup, zup, xdown, ydown, zdown)
            animatorSet.start()
        }
    }

    /**
     * Set the key to the 'Correct' state.
     */
    fun setCorrectState() {
        currentState = KeyState.CORRECT
        background = correctDrawable ?: ContextCompat.getDrawable(context, R.drawable.game_waddle_key_bg_correct)
        setTextColor(correctColor)
    }

    /**
     * Reset the key to the 'Default' state.
     */
    fun setDefaultState() {
        currentState = KeyState.DEFAULT
        background = defaultDrawable ?: ContextCompat.getDrawable(context, R.drawable.game_waddle_key_bg_default)
        setTextColor(defaultColor)
    }

    /**
     * Let manually control the key's appearance.
     *
     * @param drawable A bg drawable.
     * @param color A text color.
     */
    fun setStateManually(drawable: Drawable?, color: Int) {
        // A null drawable removes the background. A later setXState call replaces this look.
        background = drawable
        setTextColor(color)
    }

    /**
     * Set the key to the 'Wrong' state.
     *
     * @param animate True if the change should be animated.
     */
    fun setWrongState(animate: Boolean = false) {
        currentState = KeyState.WRONG
        // The built-in wrong background is used when no wrongDrawable attribute was given.
        background = wrongDrawable ?: ContextCompat.getDrawable(context, R.drawable.game_waddle_key_bg_wrong)
        setTextColor(wrongColor)

        if (animate) {
            // These animators repeat the same up-then-down pop as setCertainState, with the same
            // factors and timing.
            val xup = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, _widthScaleUpFactor).setDuration(_hintAnimationDuration)
            val yup = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, _heightScaleUpFactor).setDuration(_hintAnimationDuration)
            val zup = ObjectAnimator.ofFloat(this, View.TRANSLATION_Z, 0f, _elevatedZ).setDuration(_hintAnimationDuration)

            val xdown =
                ObjectAnimator.ofFloat(this, View.SCALE_X, _widthScaleUpFactor, 1f).setDuration(_hintAnimationDuration)
                    .apply { startDelay = _hintAnimationStartDelay }
            val ydown =
                ObjectAnimator.ofFloat(this, View.SCALE_Y, _heightScaleUpFactor, 1f).setDuration(_hintAnimationDuration)
                    .apply { startDelay = _hintAnimationStartDelay }
            val zdown =
                ObjectAnimator.ofFloat(this, View.TRANSLATION_Z, _elevatedZ, 0f).setDuration(_hintAnimationDuration)
                    .apply { startDelay = _hintAnimationStartDelay }

            val animatorSet = AnimatorSet()
            animatorSet.playTogether(xup, yup, zup, xdown, ydown, zdown)
            animatorSet.start()
        }
    }
}
