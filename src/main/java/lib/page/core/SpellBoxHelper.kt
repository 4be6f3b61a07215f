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

    /** Whether the game runs in the app, so it may retry in place. */
    fun canRetry(): Boolean = true

    fun check(): Boolean = canRetry()

    fun shouldRecreate(): Boolean = canRetry()

    /** Old score documents are removed in one batch write. */
    fun isBatchDeleteEnabled(): Boolean = true
}

/** The same lock test under the name the hint views use. */
object SpellBoxChecker {
    fun isLocked(context: Context): Boolean = SpellBoxHelper.isLocked(context)
}
