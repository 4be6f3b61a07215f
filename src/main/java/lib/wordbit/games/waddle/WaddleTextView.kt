/*
 * A square letter tile for the Waddle word game. It stacks background images and a text field from
 * an inflated layout, and shows the image that matches its ViewState. Callers change the state
 * with setCorrectState, setCertainState, setWrongState or setDefaultState; each one writes
 * currentState and then calls updateStateView, which toggles visibility and may start a scale
 * pulse. Typed letters arrive through setInputChar or setText. When hints are on, an empty tile
 * shows the hint from setSpellHint instead. The view is registered with EventBus only while it is
 * attached to a window.
 */
package lib.wordbit.games.waddle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import lib.wordbit.R
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.sqrt

class WaddleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Position passed in with the hint through setSpellHint.
     */
    private var index = 0
    private var textField: TextView

    private var defaultBg: ImageView
    private var correctBg: ImageView
    private var certainBg: ImageView
    private var wronngBg: ImageView
    private var correctBang: ImageView

    /**
     * Written only by the state setters; updateStateView and the wrong-animation end listener read
     * it to choose what to show.
     */
    var currentState = ViewState.DEFAULT
        private set
    /**
     * Text shown in the hint colour when stateHint is on and no letter has been entered.
     */
    private var hintText = ""
    var stateHint = false
    var isAnimationRunning = false
    /**
     * The last set built by setWrongState, kept so setDefaultState can end a fade that is still
     * running.
     */
    private var wrongAnimator: AnimatorSet? = null

    /**
     * Posted, so the size is applied after the current layout pass; if the view has no
     * layoutParams yet, new ones are created. For example, setBoxSize(120, 120) sets both sides to
     * 120 pixels.
     */
    fun setBoxSize(width: Int, height: Int) {
        post {
            val params = layoutParams
                ?: ViewGroup.LayoutParams(width, height)

            with(params) {
                this.width = width
                this.height = height
            }
            layoutParams = params
        }
    }

    /**
     * Requires the context to be a WaddleActivity, or the cast throws. A SPELL_COUNT of 0 makes
     * charsPerRow 0, so the modulo throws ArithmeticException.
     */
    private fun adjustViewSize(context: Context) {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels / displayMetrics.density
        val screenHeight = displayMetrics.heightPixels / displayMetrics.density

        val activity = context as WaddleActivity

        val totalCharacters = activity.SPELL_COUNT
        // Floor of the square root; any count from 1 to 3 gives one per row.
        val charsPerRow = sqrt(totalCharacters.toDouble()).toInt()
        // Ceiling division. For example, 5 characters with 2 per row need 3 columns.
        val charsPerColumn = if (totalCharacters % charsPerRow == 0) totalCharacters / charsPerRow else totalCharacters / charsPerRow + 1

        val charHeight =  52
        val charWidth = 52

        val maxPossibleCharHeightByWidth = screenWidth / (charsPerRow * charWidth)
        val maxPossibleCharHeightByHeight = screenHeight / (charsPerColumn * charHeight)

        // For example, with SPELL_COUNT 5 on a 360x640 dp screen: 360/104 = 3.46 and 640/156 =
        // 4.10, so the smaller ratio times 52 gives a side of 180.
        val actualCharSize = minOf(maxPossibleCharHeightByWidth , maxPossibleCharHeightByHeight) * charWidth


        val params = ConstraintLayout.LayoutParams(actualCharSize.toInt(), actualCharSize.toInt())
        this.layoutParams = params
        this.requestLayout()
    }

    /**
     * Pulses the whole tile: it shrinks to 0.8, overshoots to 1.1 and settles at 1 over 180 ms. X
     * and Y scale together in each step.
     */
    private fun startColorTextAnimation() {
        val scaleXAnimation = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f)
        ).apply {
            duration = 50L
        }
        val scaleXAnimation2 = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1.1f),
            PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1.1f)
        ).apply {
            duration = 100L
        }
        val scaleXAnimation3 = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1.1f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1.1f, 1f)
        ).apply {
            duration = 30L
        }

        val animatorSet = AnimatorSet().apply {
            playSequentially(scaleXAnimation, scaleXAnimation2, scaleXAnimation3)
        }
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)


                startQuickRandomScaleAnimation()
            }
        })
    }

    private fun startQuickRandomScaleAnimation(){
    }

    /**
     * The text changes at once. Then X runs the 1, 0.8, 1.1, 1 sequence, and only after that does
     * Y run it, so a full bounce takes 360 ms.
     */
    private fun startTextAnimation(content: String) {
            textField.text = content

        val scaleXAnimation = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f).apply {
            duration = 50L
        }
        val scaleXAnimation2 = ObjectAnimator.ofFloat(this, "scaleX", 0.8f, 1.1f).apply {
            duration = 100L
        }
        val scaleXAnimation3 = ObjectAnimator.ofFloat(this, "scaleX", 1.1f, 1f).apply {
            duration = 30L
        }
        val scaleYAnimation = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.8f).apply {
            duration = 50L
        }
        val scaleYAnimation2 = ObjectAnimator.ofFloat(this, "scaleY", 0.8f, 1.1f).apply {
            duration = 100L
        }
        val scaleYAnimation3 = ObjectAnimator.ofFloat(this, "scaleY", 1.1f, 1f).apply {
            duration = 30L
        }
        val animatorSet = AnimatorSet().apply {
            playSequentially(scaleXAnimation, scaleXAnimation2, scaleXAnimation3, scaleYAnimation, scaleYAnimation2, scaleYAnimation3)
        }
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                startQuickRandomScaleAnimation()
            }
        })
    }

    /**
     * DEFAULT, CORRECT and CERTAIN each show only their own background. WRONG hides all three and
     * shows correctBang instead.
     */
    private fun updateStateView() {
        defaultBg.visibility = if (currentState == ViewState.DEFAULT) View.VISIBLE else View.INVISIBLE
        correctBg.visibility = if (currentState == ViewState.CORRECT) View.VISIBLE
        else View.INVISIBLE

        certainBg.visibility = if (currentState == ViewState.CERTAIN) View.VISIBLE
        else View.INVISIBLE

        correctBang.visibility = if (currentState == ViewState.WRONG) View.VISIBLE
        else View.INVISIBLE

        // Hidden on every state change; only the end listener in setWrongState shows it.
        wronngBg.visibility = View.INVISIBLE

        // Correct and certain tiles also pulse as feedback.
        if (currentState == ViewState.CORRECT || currentState == ViewState.CERTAIN) {
            this.clearAnimation()
            isAnimationRunning = false
            startColorTextAnimation()
        }
    }

    enum class ViewState {
        DEFAULT,
        CORRECT,
        WRONG,
        CERTAIN;
    }

    fun setInputChar(char: String) {
        // The hint appears only when hints are enabled and the input is empty; in every other
        // case, including an empty input with hints off, the text goes through the animated
        // setText.
        if (stateHint && char.isEmpty() ) {
            this.textField.text = hintText
            textField.setTextColor(Color.parseColor("#dedede"))
        } else {
            setText(char)
        }
    }

    fun setCorrectState() {
        currentState = ViewState.CORRECT
        updateStateView()
    }

    fun setCertainState() {
        currentState = ViewState.CERTAIN
        updateStateView()
    }
    /**
     * Timeline: for 10 ms the tile shrinks to 0.8 while defaultBg fades out. Next, the scale jumps
     * to 0.5 and grows back to 1 over 50 ms, while correctBang fades out over 200 ms. After that,
     * wronngBg fades in.
     */
    fun setWrongState() {
        currentState = ViewState.WRONG
        updateStateView()
        this.clearAnimation()
        val scaleXAnimation = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.8f).apply {
            duration = 10L
        }

        val scaleYAnimation = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.8f).apply {
            duration = 10L
        }
        val correctAnimation = ObjectAnimator.ofFloat(defaultBg, "alpha", 1f, 0f).apply {
            duration = 10L
        }

        val scaleXAnimation2 = ObjectAnimator.ofFloat(this, "scaleX", 0.5f, 1f).apply {
            duration = 50L
        }

        val scaleYAnimation2 = ObjectAnimator.ofFloat(this, "scaleY", 0.5f, 1f).apply {
            duration = 50L
        }

        val correctAnimation2 = ObjectAnimator.ofFloat(correctBang, "alpha", 1f, 0f).apply {
            duration = 200L
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimation, scaleYAnimation, correctAnimation)
            // The after(scaleXAnimation) call starts the second phase at 10 ms.
            play(scaleXAnimation2).with(scaleYAnimation2).with(correctAnimation2).after(scaleXAnimation)
        }
        wrongAnimator = animatorSet
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // A box reset for the next word meanwhile stays in its default look.
                if (currentState != ViewState.WRONG) return
                wronngBg.visibility = View.VISIBLE
                // No duration is set, so the ValueAnimator default of 300 ms applies.
                val wrongAni = ObjectAnimator.ofFloat(wronngBg, "alpha", 0f, 1f)
                correctAnimation2.duration = 50L
                val animatorSet2 = AnimatorSet().apply {
                    play(wrongAni)
                }
                animatorSet2.start()
            }
        })
    }


    /**
     * init also calls this, while wrongAnimator is still null, so the safe call is skipped.
     */
    fun setDefaultState() {
        currentState = ViewState.DEFAULT
        // setWrongState faded the default background out (its fade may still run: finish it first);
        // the next word shows it again.
        wrongAnimator?.end()
        defaultBg.alpha = 1f
        updateStateView()
    }

    /**
     * Only stores the hint; showHintChar or setInputChar with empty input puts it on screen.
     */
    fun setSpellHint(index:Int, value: String) {
        this.hintText = value
        this.index = index
    }

    /**
     * Restarts the bounce on every call, even when the text is unchanged.
     */
    fun setText(text: String) {
        if(isAnimationRunning) {
            isAnimationRunning = false
            this.clearAnimation()
        }
        startTextAnimation(text)
    }
    /**
     * Returns whatever the field displays, which can be the hint text rather than a typed letter.
     */
    fun getText(): String {
        return textField.text.toString()
    }

    /**
     * Passing false only clears the flag; hint text that is already shown stays until new text is
     * set.
     */
    fun showHintChar(show: Boolean) {
        this.stateHint = show
        if(show) {
            if (textField.text.isEmpty() && currentState == ViewState.DEFAULT) {
                this.textField.text = hintText
                textField.setTextColor(Color.parseColor("#dedede"))
            }
        }
    }

    /**
     * Sets the layout's own background behind the image layers, and leaves currentState unchanged.
     */
    fun setStateManually(background: Drawable, color: Int){
        this.background = background
        textField.setTextColor(color)

    }

    /**
     * Registration here and unregistration on detach keep the EventBus subscription paired with
     * the view's time on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        startQuickRandomScaleAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHintEvent(event: HintEvent) {
        throw NullPointerException()
    }

    /**
     * View.inflate with a root attaches the layout and returns the root, so these centred
     * WRAP_CONTENT params go on this view itself. init comes after every property declaration, so
     * when setDefaultState runs below, wrongAnimator and currentState already hold their initial
     * values.
     */
    init {
        View.inflate(context, R.layout.view_game_waddle_box, this).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }

        // The !! calls throw if the inflated layout lacks any of these ids.
        defaultBg = findViewById<ImageView>(R.id.default_bg)!!
        correctBg = findViewById<ImageView>(R.id.correct_bg)!!
        certainBg = findViewById<ImageView>(R.id.certain_bg)!!
        correctBang = findViewById<ImageView>(R.id.correct_bang)!!
        wronngBg = findViewById<ImageView>(R.id.wrong_bg)!!
        textField = findViewById<TextView>(R.id.text_field)!!

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.WaddleTextView, 0, 0)
        attributes.recycle()


        textField.gravity = Gravity.CENTER
        textField.includeFontPadding = false
        textField.setLineSpacing(0f, 0f)

        // Starts empty, so the isEmpty check in showHintChar can place the hint.
        textField.text = ""
        setDefaultState()

    }

    /**
     * Carries no data; EventBus routes it to onHintEvent by its type alone.
     */
    class HintEvent {
    }

}
