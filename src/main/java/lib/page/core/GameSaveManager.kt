package lib.page.core

/** The word search's level saves, as the level list reads them. */
object GameSaveManager {
    /** Emits now and whenever a save is written or deleted. */
    fun observeChanges() = UserDataManager.getWordSearchInfinityFlow()

    fun findSave(fileName: String) = UserDataManager.loadWordSearchInfinityData(fileName)
}

/** Prefs under the name the level list uses. */
typealias SharedPreferencesHelper = Prefs

/** The app's study language. */
object LanguageSettings {
    fun currentLanguage(): Language = AppManager.getConstants().ttsLanguage
}

/** Sent through EventBus when a game closes towards home or asks to be restarted. */
class GoHomeEvent

class RestartEvent

/** Leaving a game: its banner stops. */
object GameExitHandler {
    fun handleExit(activity: BaseActivity2) {
        activity.adController?.stop()
    }
}
