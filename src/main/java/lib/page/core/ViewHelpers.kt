package lib.page.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lib.wordbit.data.user.UserSettings

/** Fades views in and out (duration in ms). */
object ViewAnimator {
    fun show(view: View, duration: Long = 300L) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).start()
    }

    fun hide(view: View, duration: Long = 300L) {
        view.animate().alpha(0f).setDuration(duration).withEndAction { view.visibility = View.GONE }.start()
    }
}

fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

object DisplayUtil {
    fun dpToPx(dp: Int): Int = lib.page.core.dpToPx(dp)
}

/** A short press pulse on a tapped view. */
fun playClickEffect(view: View) {
    view.animate().scaleX(0.85f).scaleY(0.85f).setDuration(80L).withEndAction {
        view.animate().scaleX(1f).scaleY(1f).setDuration(80L).start()
    }.start()
}

/**
 * Plays a Lottie button's animation count times, one after another, and returns when done.
 * LottieAnimator, LottieHelper and ButtonAnimator are this object.
 */
object LottieViewAnimator {
    suspend fun animate(view: LottieAnimationView, count: Int) {
        repeat(count) {
            view.playAnimation()
            delay(view.duration.coerceAtLeast(500L))
        }
    }

    suspend fun playCount(view: LottieAnimationView, count: Int) = animate(view, count)

    /** The play-game button's nudges (PlayGameState). */
    fun stateFlow(): Flow<Int> = PlayGameState.getFlow()
}

typealias LottieAnimator = LottieViewAnimator
typealias LottieHelper = LottieViewAnimator
typealias ButtonAnimator = LottieViewAnimator
typealias GameButtonAnimator = LottieViewAnimator

/** Runs block while the owner is at least STARTED (again on each start). */
object FlowHelper {
    fun launchOnLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}

object LifecycleLauncher {
    fun launchOnStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = FlowHelper.launchOnLifecycle(owner, block)
}

/** Texts of the matching games' buttons: content on one line, the meanings numbered. */
object ResultUtil {
    fun formatContent(text: String): String = text.trim().replace(Regex("\\s+"), " ")

    fun formatMean(text: String): String {
        val means = text.split(";").map { it.trim() }.filter { it.isNotEmpty() }
        return if (means.size < 2) text.trim() else means.mapIndexed { i, m -> "${i + 1}. $m" }.joinToString("\n")
    }
}

object TextFormatter {
    fun format(text: String): String = ResultUtil.formatContent(text)
}

/** The theme the user picked (UserSettings). */
object HawkPreferences {
    @JvmStatic
    fun getInstance(): HawkPreferences = this

    fun getTheme(): String = UserSettings.getThemeName()
}

object ThemeUtils {
    /** Applies the style named like the theme to the context, when the app has one. */
    fun applyTheme(context: Context?, theme: String) {
        context ?: return
        val style = context.resources.getIdentifier(theme, "style", context.packageName)
        if (style != 0) context.setTheme(style)
    }
}

/** The app language and day offsets of the delivery menu. */
object LocaleDateUtil {
    private const val DAY = 24 * 60 * 60 * 1000L

    fun setLocale(context: Context?, language: String) {
        val resources = context?.resources ?: return
        val config = Configuration(resources.configuration).apply { setLocale(Locale(language)) }
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** Now moved by days (0 today, -1 yesterday). */
    fun getDate(days: Int): Date = Date(System.currentTimeMillis() + days * DAY)
}
