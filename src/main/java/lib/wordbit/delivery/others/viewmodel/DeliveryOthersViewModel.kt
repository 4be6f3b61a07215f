/*
 * Keeps the delivery screen's list of categories and steps through each one's DeliveryDatabase
 * items. initOthers starts at the first category. loadCategory reads the items, resumes after the
 * saved ID and calls show, which publishes the item to the content LiveData. The move methods wrap
 * the position around the list. categoryDone saves the position and calls loadNextCategory, which
 * loads the next category or, after the last one, emits a FinishEvent. Events reach the activity
 * through a shared flow emitted in viewModelScope.
 */
package lib.wordbit.delivery.others.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Hashtable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lib.page.core.DeliveryCategory
import lib.page.core.DeliveryDatabase
import lib.page.core.Prefs
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.delivery.others.DeliveryTalkFragment

/**
 * The delivery screen's categories (mList, the one shown at currentIndex) and the item shown of
 * the current one (content: its DeliveryDatabase row). Each category's next delivery starts after
 * the item last done (Prefs DELIVERY_POSITION_<code> = its ID).
 */
class DeliveryOthersViewModel : ViewModel() {
    sealed class DeliveryEvent {
        /** An ad between items ("delivery_<code>_<suffix>"); keyword and category are the same values. */
        class NativeAdEvent(val categoryCode: String, val suffix: String) : DeliveryEvent() {
            val keyword: String get() = suffix
            val category: String get() = categoryCode
        }

        class FinishEvent(val categoryCode: String, val showAd: Boolean) : DeliveryEvent()
    }

    private val content = MutableLiveData<Hashtable<String, String>>()
    private val step = MutableLiveData<Int>()
    private val flowEvent = MutableSharedFlow<DeliveryEvent>()
    private var items: List<Hashtable<String, String>> = emptyList()
    private var position = 0

    var mList: List<DeliveryCategory> = emptyList()
    var currentIndex = 0

    fun getContent(): LiveData<Hashtable<String, String>> = content
    fun getStep(): LiveData<Int> = step
    fun setStep(value: Int) {
        step.value = value
    }

    fun getFlowEvent(): Flow<DeliveryEvent> = flowEvent

    fun initOthers(list: List<DeliveryCategory>) {
        mList = list
        currentIndex = 0
        loadCategory()
    }

    private fun current(): DeliveryCategory? = mList.getOrNull(currentIndex)

    private fun loadCategory() {
        val code = current()?.categoryCode ?: return
        items = DeliveryDatabase.getItems(code)
        val last = Prefs.getInt(KEY_POSITION + code, -1).toString()
        // The position after the saved ID wraps to the start, and a missing ID (the default -1)
        // finds nothing and gives 0. For IDs "3","7","9": a saved 7 gives index 1+1=2, and a saved
        // 9 gives (2+1)%3=0.
        position = if (items.isEmpty()) 0 else (items.indexOfFirst { it["ID"] == last } + 1) % items.size
        show()
    }

    private fun show() {
        val item = items.getOrNull(position) ?: return
        // The step is set before the content, so the talk card's content observer already reads
        // the new step.
        if (current()?.uiType == DeliveryOthersActivity.UI_TYPE_2) step.value = 1
        content.value = item
    }

    fun loadPrevIndex() = move(-1)

    /** The talk category in a random talk type jumps to a random item. */
    fun loadNextIndex() {
        val talkType = Prefs.getInt(DeliveryTalkFragment.getKeyTalkType(), DeliveryTalkFragment.getPatternEasy())
        if (current()?.uiType == DeliveryOthersActivity.UI_TYPE_2 && talkType != DeliveryTalkFragment.getPatternEasy() && items.size > 1) {
            // The offset runs from 1 to size-1 and is never 0, so a different item always follows.
            // With 4 items the offset is 1, 2 or 3.
            move(1 + (0 until items.size - 1).random())
        } else {
            move(1)
        }
    }

    private fun move(by: Int) {
        if (items.isEmpty()) return
        // floorMod keeps the position non-negative: moving back from 0 with 5 items gives 4.
        position = Math.floorMod(position + by, items.size)
        show()
    }

    fun onUnitChanged(unitCode: Int) {
        // unit_code is stored as text, so it is compared with the number's string form. If no item
        // matches, the position stays as it is.
        val first = items.indexOfFirst { it["unit_code"] == unitCode.toString() }
        if (first >= 0) {
            position = first
            show()
        }
    }

    fun requestAd() {
        current()?.let { send(DeliveryEvent.NativeAdEvent(it.categoryCode.toString(), "move")) }
    }

    /** The item is done: the category continues after it next time; then the next category, or the end. */
    fun categoryDone() {
        val code = current()?.categoryCode ?: return
        // An ID that isn't a number is not saved, but the screen still goes on to the next
        // category.
        items.getOrNull(position)?.get("ID")?.toIntOrNull()?.let { Prefs.putInt(KEY_POSITION + code, it) }
        loadNextCategory(true)
    }

    fun loadNextCategory(showAd: Boolean) {
        val code = current()?.categoryCode ?: return
        // On the last category, currentIndex stays where it is and the FinishEvent carries that
        // category's code.
        if (currentIndex + 1 < mList.size) {
            currentIndex++
            loadCategory()
        } else {
            send(DeliveryEvent.FinishEvent(code.toString(), showAd))
        }
    }

    private fun send(event: DeliveryEvent) {
        // flowEvent has no replay, so an event emitted while nothing collects it is lost.
        viewModelScope.launch { flowEvent.emit(event) }
    }

    companion object {
        private const val KEY_POSITION = "DELIVERY_POSITION_"
    }
}
