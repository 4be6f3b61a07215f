package lib.page.core

import android.app.KeyguardManager
import android.content.Context
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the games ask about the lock-screen quiz ("SpellBox") and membership. This build has no
 * membership purchase, so the device answers as a non-member. A game started from the app (not
 * over the lock screen) retries, restarts and opens the next game in place.
 */
object SpellBoxHelper {

    /** Membership unlocks continuing without an ad; there is no purchase here, so never. */
    val isMembership: Boolean get() = false

    /** Whether the device is showing its lock screen. */
    fun isLocked(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked == true

    fun isLock(context: Context): Boolean = isLocked(context)
    fun isLockScreen(context: Context): Boolean = isLocked(context)
    fun isScreenLocked(context: Context): Boolean = isLocked(context)
    fun isEnabled(context: Context): Boolean = isLocked(context)
    fun isEnable(context: Context): Boolean = isLocked(context)

    /** The hint popups ask it whether to show their "unlock the screen" tooltip. */
    val spellBoxChecker get() = SpellBoxChecker

    /** Whether the game runs in the app, so it may retry in place. */
    fun canRetry(): Boolean = true

    fun check(): Boolean = canRetry()

    fun shouldRecreate(): Boolean = canRetry()

    /** 0 on a low-RAM device (the games then skip autoplaying animations), 1 otherwise. */
    fun getDevicePerformanceLevel(context: Context): Int =
        if ((context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager)?.isLowRamDevice == true) 0 else 1

    /** Old score documents are removed in one batch write. */
    fun isBatchDeleteEnabled(): Boolean = true

    @get:JvmName("getSpellBoxCheckerObject")
    val SpellBoxChecker: lib.page.core.SpellBoxChecker get() = lib.page.core.SpellBoxChecker

    /** A play time as h:mm:ss, or m:ss under an hour. */
    fun formatDuration(millis: Long): String {
        val s = millis / 1000
        return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
    }

    /** Marks a hinted word's meaning with the hint colour. */
    suspend fun highlight(view: View, color: Int) = withContext(Dispatchers.Main) { view.setBackgroundColor(color) }

    suspend fun applyHint(view: View, color: Int) = highlight(view, color)
}

/** The same lock test under the name the hint views use. */
object SpellBoxChecker {
    fun isLocked(context: Context): Boolean = SpellBoxHelper.isLocked(context)
    fun check(context: Context): Boolean = isLocked(context)

    /** A circled number label of a quiz option: 1 gives "①". */
    fun numberLabel(number: Int): String = (0x2460 + number - 1).toChar().toString()

    /** Whether a restart happens in place (see [SpellBoxHelper.shouldRecreate]). */
    fun isEnabled(): Boolean = SpellBoxHelper.shouldRecreate()

    fun formatDuration(millis: Long): String = SpellBoxHelper.formatDuration(millis)
}
