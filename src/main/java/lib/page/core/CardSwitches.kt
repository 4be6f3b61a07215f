package lib.page.core

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle

/*
 * The study cards read the app's display switches under several names; all of them are
 * AppConfig's (AppConfig.getConfig()).
 */

object ConfigManager {
    val instance: ConfigManager get() = this

    fun getConfig(): AppConfig = AppConfig.getConfig()
}

object ContentState {
    fun getInstance(): ContentState = this

    fun isEnabled(): Boolean = AppConfig.getConfig().contentEnabled
}

object AppState {
    fun getInstance(): AppConfig = AppConfig.getConfig()
}

object GuideSettings {
    fun isBeginnerGuideOn(): Boolean = AppConfig.getConfig().beginnerGuideEnabled
}

/** Sound-spelling ("voice2") emphasis, used by languages whose learners read it first: none here. */
object Voice2SymbolSupport {
    fun isVoiceEnabled() = false
    fun isSymbolEnabled() = false
}

/** The linked-word rows' display switches, the resumed activity, and the word popup they open. */
object AppPrefs {
    fun current(): AppConfig = AppConfig.getConfig()

    fun currentActivity(): Activity? = CoreApplication.getTopActivity()

    /** Shows the item (Bundle "item_id") in a popup over the current activity. */
    fun openDetail(data: Bundle) {
        val activity = currentActivity() ?: return
        val item = ItemRepository.getItem(data.getInt("item_id")) ?: return
        val message = listOf(item.data.pronunciation, MeaningFormatter.numbered(item.data.means)).filter { it.isNotEmpty() }
        AlertDialog.Builder(activity).setTitle(item.content).setMessage(message.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
