/*
 * Shows the stored number of thunder hints in the Infinity game and reacts to taps on it.
 * THUNDER_HINT seeds thunderCount when the view is built, and addThunderCount writes the new total
 * to Prefs before updating the label. While hints remain, useHint posts a LINE_HINT event on the
 * EventBus; with none left, it opens GameHintRewardActivity to earn more. A change or a use that
 * leaves the count under maxCount also stores the current time under THUNDER_LAST_UPDATE_TIME.
 */
package lib.wordbit.games.infinity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isInvisible
import lib.page.core.GradientBorderDrawable
import lib.page.core.Prefs
import lib.page.core.SpellBoxChecker
import org.greenrobot.eventbus.EventBus
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.games.GameHintEvent
import lib.wordbit.games.GameHintRewardActivity

open class InfinityThunderTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * A count of 0 to 4 saves the update time, and 5 or more skips it.
     */
    private val maxCount: Int = 5
    private val cooldownMillis: Long = 6 * 60 * 60 * 1000L // 6시간
    private val tickMillis: Long = 1000L // 1초

    private val handler = Handler(Looper.getMainLooper())

    private var timeField: TextView
    private var countField: TextView
    private var iconField: ImageView

    private var thunderCount: Int = 0

    /**
     * Inflation has to happen before the lookups, and the lookups before setThunderCount, which
     * writes into countField.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.game_thunder_hint, this, true)

        timeField = findViewById<TextView>(R.id.time_field)!!
        countField = findViewById<TextView>(R.id.count_field)!!
        iconField = findViewById<ImageView>(R.id.icon_field)!!

        iconField.background = GradientBorderDrawable(context, "#006590".toColorInt(), intArrayOf("#00b5ff".toColorInt(), "#8bfeff".toColorInt()))
        countField.backgroundTintList = ColorStateList.valueOf("#0093d1".toColorInt())

        timeField.isInvisible = true

        setThunderCount(Prefs.getInt("THUNDER_HINT", 0))
    }

    fun addThunderCount(count: Int) {
        // Reads thunderCount before setThunderCount changes it. With 4 stored and count 2, both
        // become 6, and since 6 is not below 5 no time is saved.
        Prefs.putInt("THUNDER_HINT", thunderCount + count)
        setThunderCount(thunderCount + count)

        if (thunderCount < maxCount) {
            saveLastUpdateTime(System.currentTimeMillis())
        }
    }

    fun saveLastUpdateTime(time: Long) {
        Prefs.putLong("THUNDER_LAST_UPDATE_TIME", time)
    }

    /**
     * A Throwable from the drawable or the tint is caught and ignored, so the old style remains.
     */
    fun applyStyle(textColor: Int, borderGradients: IntArray, backgroundTintList: ColorStateList) {
        try {
            val context = context
            iconField.background = GradientBorderDrawable(context, textColor, borderGradients)

            countField.backgroundTintList = backgroundTintList
            iconField.invalidate()
            countField.invalidate()
        } catch (_: Throwable) {
        }
    }

    fun useHint(gameCompletedCount: Int, onRequestToast: () -> Unit) {
        // Only posts the event and perhaps saves the time; thunderCount is not lowered here.
        if (thunderCount > 0) {
            EventBus.getDefault().post(GameHintEvent(GameHintEvent.HintType.LINE_HINT, false))
            if (thunderCount < maxCount) {
                saveLastUpdateTime(System.currentTimeMillis())
            }
        } else {
            // A locked state adds the caller's toast and different log names, but the reward
            // screen opens either way.
            if (SpellBoxChecker.isLocked(context)) {
                EventLogger.sendEventLog("word_search_thunder_empty_toast")
                EventLogger.sendEventLog("word_search_thunder_empty_lock")
                onRequestToast()
            } else {
                EventLogger.sendEventLog("word_search_thunder_empty_unlock")
            }
            val intent = Intent(context, GameHintRewardActivity::class.java)
            // Ordinals of the two enums are passed, so GameHintRewardActivity must decode them in
            // the same order.
            intent.putExtra("HINT_GAME_TYPE", GameHintRewardActivity.HintGameType.Infinite.ordinal)
            intent.putExtra("HINT_TYPE", GameHintEvent.HintType.LINE_HINT.ordinal)
            intent.putExtra("HINT_TIME", 6 /* thunder */)
            context.startActivity(intent)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Does not persist; callers that need the value stored write THUNDER_HINT first, as
     * addThunderCount does.
     */
    fun setThunderCount(count: Int) {
        thunderCount = count
        countField.text = count.toString()
    }
}
