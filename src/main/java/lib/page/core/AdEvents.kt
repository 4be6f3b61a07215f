package lib.page.core

/**
 * EventBus events about ads.
 */

/**
 * Outcome of an app-open ad attempt for label (an ad unit or ""). state 4: no app-open ad was
 * shown (none configured, none could load, or the attempt failed).
 */
data class OpenAdResultEvent(val label: String, val state: Int)

/** Ads were switched on (isOn) or off for the screens that listen. */
data class AdStatusEvent(val isOn: Boolean)

/** Information about an ad (network, unit, state) for the screens that listen. */
data class AdInfoEvent(val info: String)

/**
 * The settings' debug label reads app-open ad outcomes under this name (state -1 idle, 0 failed,
 * 1 loaded, 2 shown; other states show no text).
 */
typealias AdOpenEvent = OpenAdResultEvent
