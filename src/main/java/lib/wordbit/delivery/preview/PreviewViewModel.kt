/*
 * Builds a matching round of up to five word and meaning pairs from a starting item id and
 * publishes them both in order and shuffled. It also judges the player's taps on the content and
 * meaning buttons. getPreviewMatchingData collects the items and hands them to
 * updatePreivewContent, which also clears the selection and solved state. userDoingSelectBtn
 * records the tapped indices, reports each outcome through flowEvent and counts matches in
 * solveCount. This class never sets nowSelectContentWord or nowSelectMeanWord to a value, so
 * callers must set both before a pair can be judged.
 */
package lib.wordbit.delivery.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import lib.page.core.AppManager
import lib.page.core.ItemRepository
import lib.page.core.PreviewMatchingGameData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import lib.page.core.util.CLog
import kotlinx.coroutines.flow.MutableSharedFlow
import lib.wordbit.data.data3.Item3

class PreviewViewModel() : ViewModel() {
    private val _content = MutableLiveData<ArrayList<PreviewMatchingGameData>>()
    val content : LiveData<ArrayList<PreviewMatchingGameData>> get() = _content


    private val _shuffledMainContent = MutableLiveData<List<PreviewMatchingGameData>>()
    val shuffledMainContent: LiveData<List<PreviewMatchingGameData>> = _shuffledMainContent


    private val _solveCount = MutableLiveData<Int>()
    val solveCount: LiveData<Int> = _solveCount

    private val _flowEvent: MutableSharedFlow<PreviewEvent> = MutableSharedFlow()
    val flowEvent: SharedFlow<PreviewEvent> get() = _flowEvent

    var lastId = 0
    /**
     * These lists are kept in step: the same position in both lists is one matched pair. Each
     * updatePreivewContent replaces them with new empty lists.
     */
    var solvedIndexList = ArrayList<Int>()
    var solvedMeanIndexList = ArrayList<Int>()

    var nowSelectContentIndex: Int? = null
    var nowSelectMeanIndex: Int? = null

    var nowSelectContentWord: String? = null
    var nowSelectMeanWord: String? = null

    /**
     * The starting item comes first. Each loop pass then asks for the item after this.lastId and
     * advances lastId only when that item is WORD or ELEMENTRY. A skipped item leaves lastId
     * unchanged, so later passes fetch it again and add nothing. For example, start id 10 followed
     * by 11 (a WORD) and 12 (another type) gives a round of 10 and 11 only. An unknown start id
     * gives an empty round.
     */
    fun getPreviewMatchingData(lastId: Int){
        this.lastId = lastId
        val result =  arrayListOf<PreviewMatchingGameData>()

        ItemRepository.let { repository ->
            repository.getItem(lastId)?.also {
                 result.add(
                     PreviewMatchingGameData(
                         it.content ?: "",
                         it.meaning.text ?: "",
                         it.id,
                         repository.getItemIndex(it.categoryId, it.id),
                         it.category?.name?:""
                     )
                 )
            }
        }


        // Append up to four following word items
        for(i in 1 until 5){
            val item: Item3? = getCategoryItemAfterPreviewGame(this.lastId)
            item?.also {
                if (item.type == Item3.ItemType.WORD || item.type == Item3.ItemType.ELEMENTRY) {
                    this.lastId = item.id
                    result.add(PreviewMatchingGameData(item.content ?: "",
                        item.meaning.text ?: "",
                        item.id,
                        ItemRepository.getItemIndex(item.categoryId, item.id),
                        item.category.name ?: ""))
                }
            }
        }
        updatePreivewContent(result)
    }

    /**
     * Returns null for an unknown gameEndId; otherwise returns whatever ItemRepository.getNextItem
     * gives for that item.
     */
    internal fun getCategoryItemAfterPreviewGame(gameEndId: Int): Item3? {
        CLog.d("DEVTAG", "gaemendid")
        val item = ItemRepository.getItem(gameEndId)
        if (item != null) {
            return ItemRepository.getNextItem(item)
        }
        return null
    }

    fun updatePreivewContent(list: ArrayList<PreviewMatchingGameData>) {
        // shuffled returns a new list, so list keeps its order for _content.
        val shuffled = list.shuffled()
        _shuffledMainContent.value = shuffled

        _content.value = list

        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
        solvedIndexList = arrayListOf()
        solvedMeanIndexList = arrayListOf()
    }

    /**
     * Either argument may be given. If both are, both indices are set and btnNum ends as the mean
     * index. A pair is judged only when both indices and both words are set, and a mismatch leaves
     * the selection in place. With one side selected, tapping the same button again sends reset
     * true and clears that index, while a new button sends reset false along with the earlier
     * index. For example, with mean 2 selected, tapping 3 gives MeanDeselectEvent(2, 3, false). If
     * both indices are set but a word is missing, no event is sent.
     */
    fun userDoingSelectBtn( isContentBtn: Int?, isMeanBtn: Int? ) {
        val previousSelectContentBtnNum = nowSelectContentIndex
        val previousSelectMeanBtnNum = nowSelectMeanIndex

        var btnNum = 0
        if( isContentBtn != null ) {
            btnNum = isContentBtn
            CLog.d("DEVTAG", "isContentBtn ->$btnNum")
            nowSelectContentIndex = btnNum
        }
        if( isMeanBtn != null ) {
            btnNum = isMeanBtn
            CLog.d("DEVTAG", "isMeanBtn ->$btnNum")
            nowSelectMeanIndex = btnNum
        }

        if (nowSelectMeanIndex != null && nowSelectContentIndex != null && nowSelectContentWord != null && nowSelectMeanWord != null) {
            if (nowSelectContentWord.equals(nowSelectMeanWord)) {
                // Kotlin cannot smart-cast mutable properties after the check above, so ?: 0 only
                // supplies an Int and is not taken here.
                solvedIndexList.add(nowSelectContentIndex ?: 0)
                solvedMeanIndexList.add(nowSelectMeanIndex ?: 0)

                sendEvent(
                    PreviewEvent.MatchedEvent(
                        nowSelectContentIndex ?: 0,
                        nowSelectMeanIndex ?: 0
                    )
                )
                plusSolveCount()
                resetSelectVariable()
            } else {
                sendEvent(
                    PreviewEvent.MismatchEvent(
                        nowSelectContentIndex ?: 0,
                        nowSelectMeanIndex ?: 0
                    )
                )
            }
        } else if (nowSelectMeanIndex != null && nowSelectContentIndex == null  ) {
            CLog.d("DEVTAG", "sendEvent -> SelectMeanEvent")
            if (previousSelectMeanBtnNum == nowSelectMeanIndex) {
                sendEvent(
                    PreviewEvent.MeanDeselectEvent(
                        previousSelectMeanBtnNum,
                        btnNum,
                        true
                    )
                )
                nowSelectMeanIndex = null
            } else {
                sendEvent(
                    PreviewEvent.MeanDeselectEvent(
                        previousSelectMeanBtnNum,
                        btnNum,
                        false
                    )
                )
            }
        } else if (nowSelectContentIndex != null && nowSelectMeanIndex == null ) {
            if (previousSelectContentBtnNum == nowSelectContentIndex) {
                sendEvent(
                    PreviewEvent.ContentDeselectEvent(
                        previousSelectContentBtnNum,
                        btnNum,
                        true
                    )
                )
                nowSelectContentIndex = null
            } else {
                sendEvent(
                    PreviewEvent.ContentDeselectEvent(
                        previousSelectContentBtnNum,
                        btnNum,
                        false
                    )
                )
            }
        }
    }


    /**
     * Reads the characters at positions 2 and 3 of packageString and is true only for the six
     * listed codes; for example, "abjp" gives true. A string shorter than four characters makes
     * substring throw.
     */
    val bigLanguage: Boolean get() {
        val str =  AppManager.getConstants().packageString
        when( str.substring(2, 4) ) {
            "tw" -> return true
            "he" -> return true
            "ar" -> return true
            "th" -> return true
            "ch" -> return true
            "jp" -> return true
        }
        return false
    }

    /**
     * Each event is emitted in its own coroutine. The flow has no replay or buffer, so emit waits
     * for the current collectors, and an event sent while nothing collects is lost.
     */
    fun sendEvent(event: PreviewEvent) {
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }

    /**
     * Relies on init having set 0; a null value would stay null.
     */
    fun plusSolveCount() {
        _solveCount.value = _solveCount.value?.plus(1)
    }

    fun resetSelectVariable(){
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
    }

    init {
        _solveCount.value = 0
    }

    /**
     * Deselect events carry the earlier index (or null) and the tapped index. In them, reset true
     * means the same button was tapped again and its selection was cleared.
     */
    sealed class PreviewEvent() {
        class MeanDeselectEvent(
            val previousSelectBtnNum: Int?,
            val btnNum: Int,
            val reset: Boolean,
        ): PreviewEvent()
        class ContentDeselectEvent(
            val previousSelectBtnNum: Int?,
            val btnNum: Int,
            val reset: Boolean,
        ): PreviewEvent()
        class MatchedEvent(
            val contentIndex: Int,
            val meanIndex: Int,
        ): PreviewEvent()
        class MismatchEvent(
            val contentIndex: Int,
            val meanIndex: Int,
        ): PreviewEvent()
    }
}
