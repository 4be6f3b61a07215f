package lib.page.core

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import kotlin.math.roundToInt
import lib.wordbit.R
import lib.wordbit.ThemeManager

/** Posted when the word card's example game starts; false when its host is not the main screen. */
class ExampleStateEvent(val fromMain: Boolean = true)

/** A user action other screens may follow (e.g. "category_clicked"). */
class ActionEvent(val action: String)

fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
fun Context.dp(dp: Float): Float = dpToPx(dp)

object ViewUtils {
    fun dpToPx(dp: Int): Int = AppContext.get().dpToPx(dp.toFloat()).roundToInt()
    fun ellipsize(text: String, count: Int): String = TextLimiter.limit(text, count)
}

/** The AI-explanation button's background: a rounded outline in the theme's accent. */
class AiExplanationBackground(context: Context) : GradientDrawable() {
    init {
        cornerRadius = context.dpToPx(20f)
        setStroke(context.dpToPx(1f).roundToInt(), ThemeManager.getHighlightColor())
        setColor(if (ThemeManager.isDarkTheme()) Color.parseColor("#22262b") else Color.WHITE)
    }
}

typealias RoundedBackground = AiExplanationBackground
typealias BorderedRoundDrawable = AiExplanationBackground
typealias ThemedBackgroundDrawable = AiExplanationBackground

/** Pronunciation lines (IPA) in a face that has the phonetic signs. */
object ViewStyler {
    fun applyPronunciationStyle(view: TextView) {
        view.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }

    fun applyStyle(view: TextView) = applyPronunciationStyle(view)
}

typealias TextViewStyle = ViewStyler

/** Tints a card icon (the speaker) in the theme's speech colour. */
fun ImageView.applyThemeTint() = setColorFilter(ThemeManager.getTextTtsColor())
fun applyIconTint(view: ImageView) = view.applyThemeTint()

/**
 * Offers the TTS settings when the spoken words may sound wrong; confirming runs onConfirm (the
 * card's host opens the settings). Each showing is counted in Prefs (SHOW_TTS_DIALOG_POPUP_COUNT /
 * _TIME), which the cards read to offer it at most three times, a while apart.
 */
class TtsHelpDialog(private val onConfirm: () -> Unit) {
    fun show() {
        val activity = AppPrefs.currentActivity() ?: return
        Prefs.putInt("SHOW_TTS_DIALOG_POPUP_COUNT", Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) + 1)
        Prefs.putLong("SHOW_TTS_DIALOG_POPUP_TIME", System.currentTimeMillis())
        AlertDialog.Builder(activity).setMessage(R.string.tts_help_message)
            .setPositiveButton(R.string.tts_help_open) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null).show()
    }
}

/** Item look-ups for the cards, and the size the last card image was laid out at. */
object DataManager {
    var imageSize = 0 to 0
        private set
    var imageBounds = 0 to 0
        private set

    fun findItem(id: Int) = ItemRepository.findItem(id)
    fun setImageSize(width: Int, height: Int) { imageSize = width to height }
    fun setImageBounds(width: Int, height: Int) { imageBounds = width to height }
    fun updateImageSize(width: Int, height: Int) = setImageSize(width, height)
    fun updateContainerSize(width: Int, height: Int) = setImageBounds(width, height)
}

typealias ImageSizeHolder = DataManager
