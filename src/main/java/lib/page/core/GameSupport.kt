package lib.page.core

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.games.ChooseGameActivity

/** Which app variants (AppManager.Constants.appName) carry the word games. */
object GameSupport {
    private val gameApps = setOf("wordbit")

    fun isSupported(appName: String): Boolean = appName in gameApps

    fun isAvailable(appName: String): Boolean = isSupported(appName)
}

fun String.isGameApp(): Boolean = GameSupport.isSupported(this)

/** Opens the game chooser from a delivery screen's play button or new-season banner. */
fun startGame(activity: Activity) = activity.startActivity(Intent(activity, ChooseGameActivity::class.java))

/**
 * Nudges of the delivery screens' play button: every 10 s the number of nudges still to come
 * (3, 2, 1, 0); a screen pulses the button on each.
 */
object PlayGameState {
    fun getFlow(): Flow<Int> = flow {
        for (remain in 3 downTo 0) {
            delay(10_000L)
            emit(remain)
        }
    }
}

fun gameStateFlow(): Flow<Int> = PlayGameState.getFlow()

/**
 * The time-attack new-season banner: shown (with its close and click handlers set up) while now
 * is before the SHOW_NEW_SEASON_BANNER_UNTIL time in Prefs, hidden when that time passes.
 */
object SeasonBannerHelper {
    const val KEY_UNTIL = "SHOW_NEW_SEASON_BANNER_UNTIL"

    fun observe(scope: CoroutineScope, activity: Activity, onShow: () -> Unit, onHide: () -> Unit, onSetupClose: () -> Unit, onSetupClick: () -> Unit) {
        scope.launch {
            val left = Prefs.getLong(KEY_UNTIL, 0L) - System.currentTimeMillis()
            if (left > 0 && !activity.isFinishing) {
                onShow()
                onSetupClose()
                onSetupClick()
                delay(left)
            }
            onHide()
        }
    }
}

fun setupNewSeasonBanner(scope: CoroutineScope, activity: Activity, onShow: () -> Unit, onHide: () -> Unit, onSetupClose: () -> Unit, onSetupClick: () -> Unit) =
    SeasonBannerHelper.observe(scope, activity, onShow, onHide, onSetupClose, onSetupClick)

/** Tells a game app's user once about the time-attack game. */
object TimeAttackOnBoardingGuideDialog {
    private const val KEY_SHOWN = "TIME_ATTACK_ONBOARDING_SHOWN"

    fun show() {
        if (!AppManager.getConstants().appName.isGameApp() || Prefs.getBoolean(KEY_SHOWN, false)) return
        Prefs.putBoolean(KEY_SHOWN, true)
        ToastUtil2.message(R.string.time_attack_onboarding_guide, Toast.LENGTH_LONG)
    }
}

/** Logs the start of the preview matching game. */
object StartupTracker {
    fun track() = EventLogger.sendEventLog("preview_match_start")
}
