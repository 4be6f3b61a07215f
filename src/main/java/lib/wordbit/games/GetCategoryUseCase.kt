/*
 * Builds the level list for category selection as a flow that emits once, on the IO dispatcher.
 * The list holds one Beginner entry, which carries the categories ItemRepository returns for 50
 * and 99. It is followed by one Normal entry per configured category whose id is not excluded.
 */
package lib.wordbit.games

import android.content.Context
import lib.page.core.AppSettings
import lib.page.core.ItemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import lib.wordbit.R
import kotlinx.coroutines.flow.flowOn

class GetCategoryUseCase(private val context: Context) {
    operator fun invoke() = flow {
        val recentlyCategoryList = ItemRepository.getCategories(50, 99)

        val recommendCategoryList = ItemRepository.getCategories(AppSettings.getConfig().categoryStart, AppSettings.getConfig().categoryEnd).filter {
            it.first !in AppSettings.getConfig().excludedCategoryIds
        }.map {
            GameLevel.Normal(it.first, it.second)
        }

        // The Beginner entry is always first in the emitted list, ahead of every Normal entry.
        emit(listOf(
            GameLevel.Beginner(
                name = context.getString(R.string.game_time_attack_word_level_beginner),
                categories = recentlyCategoryList
            )) + recommendCategoryList)

    }.flowOn(Dispatchers.IO)
}
