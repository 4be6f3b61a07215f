package lib.page.core

/** EventBus: a game closed instead of restarting (it was started over another screen). */
class GameExitEvent

/** EventBus: the leaderboard asks the screen under it to start the time-attack game. */
class PlayGameEvent
