package lib.page.core

import android.app.KeyguardManager
import android.content.Context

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
}

/** The same lock test under the name the hint views use. */
object SpellBoxChecker {
    fun isLocked(context: Context): Boolean = SpellBoxHelper.isLocked(context)
    fun check(context: Context): Boolean = isLocked(context)

    /** A circled number label of a quiz option: 1 gives "①". */
    fun numberLabel(number: Int): String = (0x2460 + number - 1).toChar().toString()
}
