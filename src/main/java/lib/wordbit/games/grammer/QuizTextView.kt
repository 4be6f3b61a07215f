/*
 * A compound view that shows a sentence split around its blank into three text views: prefix,
 * answer and suffix. setQuizText splits the sentence and resets the blank to underscores.
 * setAnswer fills the blank with a fade-in and keeps the text for setAnswerColor, which recolors
 * that same text. A fontFamily and textStyle given in XML are applied to all three parts.
 */
package lib.wordbit.games.grammer

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R

class QuizTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val prefixTextView: TextView
    private val answerTextView: TextView
    private val suffixTextView: TextView

    private var quizText: String = ""
    private var answerText: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.view_quiz_text, this, true)

        prefixTextView = findViewById<TextView>(R.id.prefixTextView)!!
        answerTextView = findViewById<TextView>(R.id.answerTextView)!!
        suffixTextView = findViewById<TextView>(R.id.suffixTextView)!!

        // This reads the view's XML attributes against the QuizTextView styleable. recycle runs in
        // finally, so it happens even if reading fails.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.QuizTextView,
            0, 0
        )

        try {
            val fontId = typedArray.getResourceId(R.styleable.QuizTextView_android_fontFamily, 0)
            val textStyle = typedArray.getInt(R.styleable.QuizTextView_android_textStyle, Typeface.NORMAL)
            // A font id of 0 means no fontFamily was set, so the three views keep their default
            // typeface and textStyle is not applied.
            if (fontId != 0) {
                prefixTextView.setTypeface(typedArray.resources.getFont(fontId), textStyle)
                answerTextView.setTypeface(typedArray.resources.getFont(fontId), textStyle)
                suffixTextView.setTypeface(typedArray.resources.getFont(fontId), textStyle)

            }
        } finally {
            typedArray.recycle()
        }
    }

    fun setQuizText(text: String) {
        this.quizText = text
        refreshText()
    }

    private fun refreshText() {
        // Only the first blank is used. It matches the three underscores alone, so the spaces
        // around it stay: "I ___ happy" gives "I " and " happy".
        val pattern = "___".toRegex()
        val matchResult = pattern.find(quizText)

        if (matchResult != null) {
            val prefix = quizText.substring(0, matchResult.range.first)
            // range.last is inclusive, hence the +1. Example: "___ is" gives prefix "" and suffix
            // " is". A longer run such as "_____" matches only its first three underscores.
            val suffix = quizText.substring(matchResult.range.last + 1)

            prefixTextView.text = prefix
            // The blank always shows exactly three underscores.
            answerTextView.text = "___" // Restore the placeholder
            suffixTextView.text = suffix
        } else {
            // With no blank, the whole sentence goes in the prefix, and the answer and suffix
            // views are emptied.
            prefixTextView.text = quizText
            answerTextView.text = ""
            suffixTextView.text = ""
        }
    }

    /**
     * The answer fades from fully transparent to opaque over 300 ms. answerText is kept so
     * setAnswerColor can color it later.
     */
    fun setAnswer(answer: String) {
        answerText = answer
        answerTextView.text = answer
        // Animate setting the answer text
        val animator = ObjectAnimator.ofFloat(answerTextView, "alpha", 0f, 1f)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()

    }

    fun setAnswerColor(color: Int) {
        // The span covers the whole answer, from 0 to its length. If answerText is empty, the
        // blank view shows nothing.
        val spannable = SpannableStringBuilder(answerText)
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            answerText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        answerTextView.text = spannable
    }
}
