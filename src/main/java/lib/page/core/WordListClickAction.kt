/*
 * Click handler that logs an event, then opens the word list, passing the stored edit level in a
 * bundle under edit_level.
 */
package lib.page.core

import android.os.Bundle
import android.view.View
import lib.page.core.util.EventLogger
import lib.wordbit.data.user.UserSettings

internal object WordListClickAction : Function1<View, Unit> {
    override fun invoke(layout: View) {
        EventLogger.sendEventLog("action_click_wordlist")
        Bundle().apply {
            putInt("edit_level", UserSettings.WordList.editLevel())
        }.also {
            ScreenRouter.openWordList(it)
        }
    }
}
