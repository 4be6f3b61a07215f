/*
 * A cold flow that emits the saved level once per collection, read at collect time. It falls back
 * to GameConfig's waddleLevel when the key is unset.
 */
package lib.wordbit.games.waddle

import kotlinx.coroutines.flow.flow
import lib.page.core.GameConfig
import lib.page.core.Prefs

internal fun loadSavedLevel() = flow {
    emit(Prefs.getPreferences().getInt("WADDLE_CRR_LEVEL", GameConfig.getInstance().waddleLevel))
}
