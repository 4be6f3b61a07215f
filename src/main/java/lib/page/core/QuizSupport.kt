package lib.page.core

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import com.google.gson.annotations.SerializedName
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.games.ChooseGameActivity
import lib.wordbit.quiz.QuizDifficulty
import org.greenrobot.eventbus.EventBus

/** What the quiz page asks of the screen around it: showing or hiding the main action bar. */
fun interface QuizBlock {
    fun showActionbar(show: Boolean)
}

/** Whether the main action bar shows above the quiz (the quiz header's simple-actionbar toggle). */
object SimpleActionbarState {
    fun isShow(): Boolean = Prefs.getBoolean("SIMPLE_ACTIONBAR_SHOW", true)
    fun setShow(show: Boolean) = Prefs.putBoolean("SIMPLE_ACTIONBAR_SHOW", show)
}

/** The app as the quiz page's ad icon uses it: its settings (country) and opening a web page. */
object CoreApp {
    val config: AppConfig get() = AppConfig.getConfig()

    /** Opens the page in a browser over the activity in front; no browser: nothing happens. */
    fun openUrl(url: String) {
        val context = CoreApplication.getTopActivity() ?: AppContext.get()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }
    }
}

/** The study mode (or the quiz mode within it) has changed: the quiz shows itself anew. */
class StudyModeEvent

/** To the quiz header's match button: "match" / "prev_match" play its nudge, "cancel" stops it. */
class MatchEvent(val message: String)

/** The match picker's preview choice: the quiz page opens the preview matching game. */
class PrevMatchEvent(val fromUser: Boolean)

/** Remote Config "<country>_icon": the quiz page's ad icon, its link, notice text and how often the notice shows. */
class AdIconConfig(
    @SerializedName("is_show_icon") val isShowIcon: Boolean = false,
    @SerializedName("icon_img") val iconImg: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("icon_txt") val iconTxt: String? = null,
    @SerializedName("txt_want_day") val txtWantDay: Int = 0,
    @SerializedName("txt_max_count") val txtMaxCount: Int = 0,
)

object ButtonEffect {
    fun bounce(view: View) = playClickEffect(view)
}

/** Returns the view once it has been laid out (at once when it is already). */
suspend fun <T : View> T.ensureLayoutFinished(): T = suspendCancellableCoroutine { cont ->
    doOnLayout { if (cont.isActive) cont.resume(this) }
}

/** Opens the games hub; finishCaller closes the screen that opened it. */
object GameLauncher {
    fun start(activity: FragmentActivity, finishCaller: Boolean) {
        activity.startActivity(Intent(activity, ChooseGameActivity::class.java))
        if (finishCaller) activity.finish()
    }
}

/** The backup reminder, over the activity in front (none in front: nothing shows). */
class DefaultDialog {
    fun show() {
        val activity = CoreApplication.getTopActivity() ?: return
        AlertDialog.Builder(activity).setMessage(R.string.backup_remind).setPositiveButton(R.string.dialog_ok, null).show()
    }
}

/** The quiz mode of words: choice, spelling or letter ordering; a pick shows the quiz anew. */
class ModeChangeDialog(private val activity: BaseActivity2) {
    private val modes = arrayOf(QuizDifficulty.QuizType.x1CHOICE, QuizDifficulty.QuizType.SPELLING, QuizDifficulty.QuizType.ORDERING_WORD_SPELLING)

    fun show() {
        AlertDialog.Builder(activity).setTitle(R.string.quiz_mode_title)
            .setSingleChoiceItems(R.array.quiz_modes, modes.indexOf(QuizDifficulty.wordQuizMode)) { dialog, which ->
                QuizDifficulty.wordQuizMode = modes[which]
                dialog.dismiss()
                EventBus.getDefault().post(StudyModeEvent())
            }.show()
    }
}

/** Whether the exam guide applies (an exam item is shown). */
class ExamGuideState(val enabled: Boolean)

class ExamGuideDialog(private val activity: FragmentActivity) {
    fun show() {
        AlertDialog.Builder(activity).setMessage(R.string.exam_guide).setPositiveButton(R.string.dialog_ok, null).show()
    }
}

/** Screens opened by name from anywhere. */
object ScreenRouter {
    /**
     * The word list at a learn level (extra "edit_level"; 0: every item with a level), listed over
     * the activity in front; a tap shows the word's card.
     */
    fun openWordList(args: Bundle) {
        val activity = CoreApplication.getTopActivity() ?: return
        val level = args.getInt("edit_level")
        val items = (if (level == 0) (1..3).flatMap { UserWordStore.getIdsAtLevel(it) } else UserWordStore.getIdsAtLevel(level))
            .mapNotNull { ItemRepository.getItem(it) }
        AlertDialog.Builder(activity).setItems(items.map(Item3::getContent).toTypedArray()) { _, which ->
            activity.startActivity(Intent(activity, lib.wordbit.editedlist.ContentPopupActivity::class.java).putExtra("item_id", items[which].id))
        }.show()
    }
}
