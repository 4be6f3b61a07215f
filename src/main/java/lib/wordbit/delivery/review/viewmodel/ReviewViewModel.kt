package lib.wordbit.delivery.review.viewmodel

import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import lib.page.core.ItemRepository
import lib.page.core.ReviewSchedule
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.DeliveryCategory
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.setting.SettingActivity

/**
 * One review: the words of a period (DeliveryCategory.ReviewPeriod) in lists by type (1 unknown,
 * 2 uncertain; the study period's words are one list, type 0), shown one at a time with the
 * meaning covered.
 */
class ReviewViewModel : ViewModel() {
    sealed class ReviewStateHolder {
        object Loading : ReviewStateHolder()

        class ReviewCard(val item: Item3, val index: Int, val total: Int, val covered: Boolean) : ReviewStateHolder()

        /** The current list is over; done when there is nothing left to review. */
        class ReviewStateResult(private val done: Boolean) : ReviewStateHolder() {
            fun isDone(): Boolean = done
        }
    }

    private val _state = MutableStateFlow<ReviewStateHolder>(ReviewStateHolder.Loading)
    val state: StateFlow<ReviewStateHolder> = _state
    private var lists: List<Pair<Int, List<Item3>>> = emptyList()
    private var listIndex = 0
    private var index = -1
    var currentType = TYPE_STUDY
        private set

    val count: Int get() = lists.sumOf { it.second.size }

    fun load(period: Int) {
        val entries = when (period) {
            DeliveryCategory.ReviewPeriod.getStudy() -> CategoryTypeStore.getHistoryItems().map { it.second to TYPE_STUDY }
            DeliveryCategory.ReviewPeriod.getInterval() -> ReviewSchedule.dueItems()
            else -> CategoryTypeStore.reviewWindow(SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()), period)
                ?.let { (from, to) -> UserWordStore.markedForReview(from, to) } ?: emptyList()
        }
        lists = entries.groupBy({ it.second }, { it.first }).toSortedMap()
            .map { (type, ids) -> type to ids.distinct().mapNotNull { ItemRepository.getItem(it) } }
            .filter { it.second.isNotEmpty() }
        listIndex = 0
        index = -1
        currentType = lists.firstOrNull()?.first ?: TYPE_STUDY
    }

    fun getTypeString(type: Int): String = when (type) {
        SettingActivity.UNKNOWN -> "unknown"
        SettingActivity.UNCERTAIN -> "uncertain"
        else -> "study"
    }

    /** The next word of the list (back: the previous one); past the last, the list is over. */
    fun moveToNext(back: Boolean) {
        val items = lists.getOrNull(listIndex)?.second
        if (items == null) {
            _state.value = ReviewStateHolder.ReviewStateResult(true)
            return
        }
        index = if (back) (index - 1).coerceAtLeast(0) else index + 1
        _state.value = if (index < items.size) ReviewStateHolder.ReviewCard(items[index], index, items.size, true)
        else ReviewStateHolder.ReviewStateResult(false)
    }

    fun clearCovers() {
        (_state.value as? ReviewStateHolder.ReviewCard)?.let {
            _state.value = ReviewStateHolder.ReviewCard(it.item, it.index, it.total, false)
        }
    }

    /** Goes on to the next list; false when none is left. */
    suspend fun nextTypeList(): Boolean {
        if (listIndex + 1 >= lists.size) return false
        listIndex++
        currentType = lists[listIndex].first
        index = -1
        moveToNext(false)
        return true
    }

    companion object {
        const val TYPE_STUDY = 0
    }
}
