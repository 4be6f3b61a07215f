/*
 * Shows the stored number of hammer hints in the Infinity game and handles taps on it. The count
 * is loaded from HAMMER_HINT at construction and mirrored in hammerCount, and addHammerCount keeps
 * the preference and the field in step. When hints remain, useHint posts a POINT_HINT event on the
 * EventBus; otherwise it opens GameHintRewardActivity so the player can earn more. While the count
 * is below maxCount, a change or a use saves the current time as the last update time.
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

open class InfinityHammerTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Limit for saving the update time: a count from 0 to 4 records it, and 5 or more does not.
     */
    private val maxCount: Int = 5
    private val cooldownMillis: Long = 4 * 60 * 60 * 1000L // 4시간
    private val tickMillis: Long = 1000L // 1초

    private val handler = Handler(Looper.getMainLooper())

    private var timeField: TextView
    private var countField: TextView
    private var iconField: ImageView

    private var hammerCount: Int = 0

    /**
     * The layout must be inflated before the findViewById calls, and the fields must be set before
     * setHammerCount writes the text.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.game_hammer_hint, this, true)

        timeField = findViewById<TextView>(R.id.time_field)!!
        countField = findViewById<TextView>(R.id.count_field)!!
        iconField = findViewById<ImageView>(R.id.icon_field)!!

        iconField.background = GradientBorderDrawable(context, "#006590".toColorInt(), intArrayOf("#00b5ff".toColorInt(), "#8bfeff".toColorInt()))
        countField.backgroundTintList = ColorStateList.valueOf("#0093d1".toColorInt())


        timeField.isInvisible = true

        setHammerCount(Prefs.getInt("HAMMER_HINT", 0))
    }

    fun addHammerCount(count: Int) {
        // Uses the old hammerCount, so it must run before setHammerCount. With 3 stored and count
        // 1, both become 4, and since 4 < 5 the time is saved.
        Prefs.putInt("HAMMER_HINT", hammerCount + count)
        setHammerCount(hammerCount + count)

        if (hammerCount < maxCount) {
            saveLastUpdateTime(System.currentTimeMillis())
        }
    }

    fun saveLastUpdateTime(time: Long) {
        Prefs.putLong("HAMMER_LAST_UPDATE_TIME", time)
    }

    /**
     * Any Throwable from building the drawable or applying the tint is swallowed, and the previous
     * look stays.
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
        // This branch leaves hammerCount unchanged; it only posts the hint event and may save the
        // time.
        if (hammerCount > 0) {
            EventBus.getDefault().post(GameHintEvent(GameHintEvent.HintType.POINT_HINT, false))
            if (hammerCount < maxCount) {
                saveLastUpdateTime(System.currentTimeMillis())
            }
        } else {
            // When locked, the caller's toast is shown as well; both branches go on to open the
            // reward screen.
            if (SpellBoxChecker.isLocked(context)) {
                EventLogger.sendEventLog("word_search_hammer_empty_toast")
                EventLogger.sendEventLog("word_search_hammer_empty_lock")
                onRequestToast()
            } else {
                EventLogger.sendEventLog("word_search_hammer_empty_unlock")
            }
            val intent = Intent(context, GameHintRewardActivity::class.java)
            // Enum ordinals are sent, so the receiving activity must read them with the same enum
            // order.
            intent.putExtra("HINT_GAME_TYPE", GameHintRewardActivity.HintGameType.Infinite.ordinal)
            intent.putExtra("HINT_TYPE", GameHintEvent.HintType.POINT_HINT.ordinal)
            intent.putExtra("HINT_TIME", 4 /* hammer */)
            context.startActivity(intent)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Sets only the field and the label; nothing is written to Prefs here.
     */
    fun setHammerCount(count: Int) {
        hammerCount = count
        countField.text = count.toString()
    }
}
