package lib.wordbit

import lib.page.core.BaseActivity2

/**
 * Base of the screens that may open over the lock screen (delivery, preview matching, settings,
 * tutorial, leaderboard): BaseActivity2 with its lock-screen flag left on.
 */
abstract class LockScreenActivity2 : BaseActivity2()
