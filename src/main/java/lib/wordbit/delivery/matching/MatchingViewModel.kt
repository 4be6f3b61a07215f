/*
 * Drives a word-to-meaning matching game. getRandomData builds the word list from the category
 * history and publishes it in load order and shuffled. userDoingSelectBtn then tracks the pending
 * content and meaning taps, compares the two selected words and answers through one-shot FlowEvent
 * emissions. solveCount and the solved lists record matched pairs. The compared words,
 * nowSelectContentWord and nowSelectMeanWord, are not assigned inside this class.
 */
package lib.wordbit.delivery.matching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import lib.page.core.AppManager
import lib.page.core.ItemLoader
import lib.page.core.MatchingWord
import lib.page.core.util.CLog
import lib.wordbit.data.user.CategoryTypeStore

class MatchingViewModel : ViewModel() {
    private val _content = MutableLiveData<ArrayList<MatchingWord>>()
    val content: LiveData<ArrayList<MatchingWord>>
        get() = _content

    private val _shuffledMainContent = MutableLiveData<List<MatchingWord>>()
    val shuffledMainContent: LiveData<List<MatchingWord>>
        get() = _shuffledMainContent

    private val _solveCount = MutableLiveData<Int>()
    val solveCount: LiveData<Int>
        get() = _solveCount

    /**
     * Has no replay, so an event emitted while nothing collects is dropped rather than delivered
     * later.
     */
    private val _flowEvent: MutableSharedFlow<FlowEvent> = MutableSharedFlow()
    val flowEvent: SharedFlow<FlowEvent>
        get() = _flowEvent

    var nowSelectContentIndex: Int? = null
    var nowSelectMeanIndex: Int? = null
    var nowSelectContentWord: String? = null
    var nowSelectMeanWord: String? = null

    var solvedIndexList = ArrayList<Int>()
    var solvedMeanIndexList = ArrayList<Int>()


    init {
        getRandomData()
        _solveCount.value = 0
        solvedIndexList = ArrayList<Int>()
        solvedMeanIndexList = ArrayList<Int>()
    }

    // 패키지 문자열의 언어 코드로 판단
    fun getBigLanguage(): Boolean {
        // Takes the characters at indices 2 and 3 of the package string, so a string shorter than
        // four characters throws StringIndexOutOfBoundsException.
        val lang = AppManager.getConstants().packageString.substring(2,4)
        return when(lang) {
            "ar", "ch", "he", "jp", "kr", "th", "tw" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun getRandomData(){
        CLog.d("GHLEE","MatchingViewModel init")
        val typeStoreList = CategoryTypeStore.getHistoryItems()

        var tempList = arrayListOf<MatchingWord>()

        if (typeStoreList != null) {
            for (item in typeStoreList){
                CLog.d("GHLEE","history item categoryid item_id-> " + item)
                // Each history entry is a pair passed as (first, second). Entries ItemLoader
                // cannot resolve are skipped, and a null meaning becomes an empty string.
                val word = ItemLoader.getItem(item.first, item.second)
                word?.let {
                    tempList.add(MatchingWord(word.rawContent, word.meaning.text ?: "", word.id))
                }
            }
        }

        // The shuffled copy goes to shuffledMainContent while content keeps load order. Both are
        // set with setValue, which must run on the main thread.
        val tempShuffleMainWord = tempList.shuffled()
        tempShuffleMainWord?.let {
            _shuffledMainContent.value = it
        }
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
        // Starting a new round clears selections and solved lists but leaves solveCount unchanged.
        solvedIndexList = ArrayList<Int>()
        solvedMeanIndexList = ArrayList<Int>()
        _content.value = tempList
    }

    fun resetSelectVariable(){
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
    }

    fun plusSolveCount() {
        // A null value would stay null; init seeds it with 0 so counting starts there.
        _solveCount.value = this._solveCount.value?.plus(1)
    }

    fun updateContent(item: ArrayList<MatchingWord>){
        val tempShuffleMainWord = item.shuffled()
        _shuffledMainContent.value = tempShuffleMainWord
        _content.value = item
    }

    fun sendEvent(event: FlowEvent){
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }

    fun userDoingSelectBtn(isContentBtn: Int?, isMeanBtn: Int?){
        // Previous indices are captured before the new tap overwrites them, so a second tap on the
        // same button can be detected.
        val tempContentNum = nowSelectContentIndex
        val tempMeanNum = nowSelectMeanIndex
        var tempButtonNum = 0
        var reset = false

        if(isContentBtn != null){
            tempButtonNum = isContentBtn
            CLog.d("GHLEE","isContentBtn ->" + tempButtonNum)
            nowSelectContentIndex = tempButtonNum
        }
        if(isMeanBtn != null){
            tempButtonNum = isMeanBtn
            CLog.d("GHLEE","isMeanBtn ->" + tempButtonNum)
            nowSelectMeanIndex = tempButtonNum
        }

        // Judging needs both indices and both words. A match records both indices, bumps the count
        // and clears the selection, while a mismatch emits Wrong and keeps the selection.
        if(nowSelectMeanIndex != null && nowSelectContentIndex != null
            && nowSelectContentWord != null
            && nowSelectMeanWord != null ){
            if(nowSelectContentWord == nowSelectMeanWord){
                solvedIndexList.add(nowSelectContentIndex?:0)
                solvedMeanIndexList.add(nowSelectMeanIndex?:0)
                sendEvent(FlowEvent.Solved(nowSelectContentIndex ?: 0, nowSelectMeanIndex ?: 0))
                plusSolveCount()
                resetSelectVariable()
            } else{
                sendEvent(FlowEvent.Wrong(nowSelectContentIndex ?: 0, nowSelectMeanIndex ?: 0))
            }

        } else if (nowSelectMeanIndex != null && nowSelectContentIndex == null){
            CLog.d("GHLEE","sendEvent -> SelectMeanEvent")
            // Tapping the same meaning twice deselects it. With meaning 2 pending, tapping 2 sends
            // SelectMean(2, 2, true) and clears the index, while tapping 3 instead sends
            // SelectMean(2, 3, false).
            if(tempMeanNum == nowSelectMeanIndex){
                reset = true
                sendEvent(FlowEvent.SelectMean(tempMeanNum,tempButtonNum, reset))
                nowSelectMeanIndex = null

            } else {
                sendEvent(FlowEvent.SelectMean(tempMeanNum,tempButtonNum, reset))
            }
        } else if (nowSelectContentIndex != null && nowSelectMeanIndex == null){
            // Same toggle rule for the content side.
            if(tempContentNum == nowSelectContentIndex){
                reset = true
                sendEvent(FlowEvent.SelectContent(tempContentNum, tempButtonNum, reset))
                nowSelectContentIndex = null

            } else {
                sendEvent(FlowEvent.SelectContent(tempContentNum, tempButtonNum, reset))
            }
        }
    }

    /**
     * Select events carry the previously pending index (null if none), the new button and whether
     * it was a deselect; Solved and Wrong carry the judged pair.
     */
    sealed class FlowEvent {
        class SelectContent(val previousSelectBtnNum: Int?, val btnNum: Int, val reset: Boolean) :
            FlowEvent()

        class SelectMean(val previousSelectBtnNum: Int?, val btnNum: Int, val reset: Boolean) :
            FlowEvent()

        class Solved(val contentIndex: Int, val meanIndex: Int) : FlowEvent()
        class Wrong(val contentIndex: Int, val meanIndex: Int) : FlowEvent()
    }

}
