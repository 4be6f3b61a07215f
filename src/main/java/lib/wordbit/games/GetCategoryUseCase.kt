package lib.wordbit.games

import android.content.Context
import lib.page.core.AppSettings
import lib.page.core.ItemRepository
import lib.page.core.hh0
import lib.page.core.rd1
import lib.page.core.v03
import lib.wordbit.R

class GetCategoryUseCase(private val context: Context) {
    operator fun invoke() = v03.C(v03.y {
        // Uses the fixed bounds 50 and 99 rather than the configured category range.
        val recentlyCategoryList = ItemRepository.getCategories(50, 99)

        // Excluded ids are dropped before the records are mapped to levels.
        val recommendCategoryList = ItemRepository.getCategories(AppSettings.getConfig().categoryStart, AppSettings.getConfig().categoryEnd).filter {
            it.c() !in AppSettings.getConfig().excludedCategoryIds
        }.map {
            GameLevel.Normal(it.c(), it.d())
        }

        // Emits a single list with Beginner always first, followed by the recommended levels.
        emit(hh0.e(
            GameLevel.Beginner(
                name = context.getString(R.string.game_time_attack_word_level_beginner),
                categories = recentlyCategoryList
            )) + recommendCategoryList)

    }, rd1.b())
}
