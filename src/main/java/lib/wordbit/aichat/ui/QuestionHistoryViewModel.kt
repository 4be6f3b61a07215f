/*
 * Drives the question history screen by streaming stored question rows as paging data and, in edit
 * mode, swapping in an in-memory copy the user can change before saving. Each source gets a group
 * state per row and separators between rows, and the edit flag picks which one is published
 * through submitHistories. onClickEdit fills the copy and turns edit mode on, onClickDelete
 * changes only the copy, and onClickSaveEdit writes the differences to the repository and leaves
 * edit mode. The collector started at construction reacts to the copy and the edit flag, which are
 * the shared state.
 */
package lib.wordbit.aichat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.aichat.data.DatabaseRepository
import lib.wordbit.aichat.data.model.GroupState
import lib.wordbit.aichat.data.model.QuestionUserContent
import lib.wordbit.aichat.data.model.QuestionUserContentItem

/**
 * Must be created where DatabaseRepository.getInstance returns non-null, because the loader and
 * onClickSaveEdit dereference the repository with !!.
 */
class QuestionHistoryViewModel : ViewModel() {


    /*************************************************************
     * field
     *************************************************************/
    val userDBRepository: DatabaseRepository? = DatabaseRepository.getInstance()

    /**
     * Selects the source in the combine below: false shows the database pages, true shows the edit
     * copy.
     */
    private val _isEditMode = MutableStateFlow(false)
    val isEditMode: StateFlow<Boolean> = _isEditMode.asStateFlow()

    /**
     * The edit copy. onClickEdit fills it, onClickDelete changes it, and onClickSaveEdit compares
     * it with the database; it is emptied whenever edit mode ends.
     */
    private val _cachedHistories = MutableStateFlow<List<QuestionUserContentItem.Content>>(emptyList())
    val cachedHistories: StateFlow<List<QuestionUserContentItem.Content>> = _cachedHistories.asStateFlow()

    /**
     * Stays null until the loader's first emission, so observers must handle null before any page
     * arrives.
     */
    private val _submitHistories = MutableStateFlow<PagingData<QuestionUserContentItem>?>(null)
    val submitHistories: StateFlow<PagingData<QuestionUserContentItem>?> = _submitHistories.asStateFlow()


    /*************************************************************
     * init
     *************************************************************/
    init {
        // Starts the single long-running collection at construction, so submitHistories follows
        // the edit flag and the edit copy for the ViewModel's whole lifetime.
        loadQuestionUserContent()
    }


    /*************************************************************
     * fun
     *************************************************************/
    private fun loadQuestionUserContent() = viewModelScope.launch(Dispatchers.IO) {
        // Each change to the edit copy becomes one static PagingData holding the whole list. Group
        // states are worked out against that same list, not against the database.
        val cachedHistoriesFlow: Flow<PagingData<QuestionUserContentItem.Content>> = _cachedHistories
            .asStateFlow()
            .map { PagingData.from(it) }
            .map { pagingData ->
                pagingData.map { item ->
                    // 이건 cachedHistories 를 가지고 처리됨. 즉 UI 처리용, 즉 히스토리 목록에서 편집용
                    var newGroupState: GroupState = GroupState.None
                    // The group checks here look only at cached items in this item's group.
                    val cachedContents = _cachedHistories.value.map { cachedQuestionUserContentItem -> cachedQuestionUserContentItem.questionUserContent }
                        .filter { it.groupId == item.questionUserContent.groupId }
                    // Later checks overwrite earlier ones, so the last matching check decides. For
                    // example, a group whose single row is disabled stays OnlyInGroup, because the
                    // enabled list is empty.
                    if (cachedContents.size == 1 &&
                        cachedContents.firstOrNull()?.id == item.questionUserContent.id) {
                        newGroupState = GroupState.OnlyInGroup
                    }
                    val cachedEnableContents = cachedContents.filter {
                        it.dataEnable
                    }
                    if (cachedEnableContents.size == 1 &&
                        cachedEnableContents.firstOrNull()?.id == item.questionUserContent.id) {
                        newGroupState = GroupState.OnlyEnabledInGroup
                    }
                    if (cachedEnableContents.isNotEmpty() &&
                        cachedEnableContents.firstOrNull()?.id == item.questionUserContent.id) {
                        // Matches when this row is the first enabled row of its group in the
                        // copy's list order.
                        newGroupState = GroupState.LastEnabled
                    }
                    val questionUserContent = item.questionUserContent
                    // This sets groupState on the same object held in _cachedHistories, so
                    // onClickDelete reads the state computed here.
                    questionUserContent.groupState = newGroupState
                    item.copy(questionUserContent)
                }
            }
            .cachedIn(viewModelScope)

        // Database pages are mapped to Content items with isEditMode cleared, so rows never show
        // edit controls outside edit mode.
        val newAllPagedFlow = userDBRepository!!
            .getAllPagedQuestionUserContents()
            .map { pagingData ->
                pagingData.map { questionUserContent ->
                    questionUserContent.isEditMode = false
                    QuestionUserContentItem.Content(questionUserContent)
                }
            }
            .map { pagingData ->
                pagingData.map { item ->
                    val questionUserContent = item.questionUserContent
                    var newGroupState: GroupState = GroupState.None
                    // Runs one repository query for each loaded row. A failed lookup counts as an
                    // empty group, which leaves the state None.
                    val contents = userDBRepository
                        .getAllUserContentsByGroupId(questionUserContent.groupId).getOrNull() ?: emptyList()
                    // Uses the same overwrite order as the cached branch, but the group comes from
                    // the database instead of the edit copy.
                    if (contents.size == 1 &&
                        contents.firstOrNull()?.id == questionUserContent.id) {
                        newGroupState = GroupState.OnlyInGroup
                    }
                    // Marks the row with the earliest date in its group. For an empty group,
                    // minByOrNull gives null and the comparison is false.
                    val isFirst = contents.minByOrNull {
                        it.date
                    }?.id == questionUserContent.id
                    val enableContents = contents.filter {
                        it.dataEnable
                    }
                    if (enableContents.size == 1 &&
                        enableContents.firstOrNull()?.id == questionUserContent.id) {
                        newGroupState = GroupState.OnlyEnabledInGroup
                    }
                    if (enableContents.firstOrNull()?.id == questionUserContent.id) {
                        newGroupState = GroupState.LastEnabled
                    }
                    questionUserContent.groupState = newGroupState
                    questionUserContent.isFirst = isFirst
                    item.copy(questionUserContent)
                }
            }
            .cachedIn(viewModelScope)

        // Any change to the edit flag, the copy or the database pages produces a new combined
        // page.
        combine(
            _isEditMode.asStateFlow(),
            cachedHistoriesFlow,
            newAllPagedFlow
        ) { editMode, yesCachedHistoriesFlow, yesNewAllPagedFlow ->
            CLog.d("JDOE", "submitHistories ")
            // Picks the database pages when not editing and the edit copy when editing.
            if (!editMode) {
                yesNewAllPagedFlow
            } else {
                yesCachedHistoriesFlow
            }.insertSeparators { before: QuestionUserContentItem.Content?, after: QuestionUserContentItem.Content? ->
                if (before == null || after == null) return@insertSeparators null
                QuestionUserContentItem.Separator(
                    editMode,
                    before.questionUserContent.groupId == after.questionUserContent.groupId
                )
            }
        }.cachedIn(viewModelScope)
            .flowOn(Dispatchers.IO)
            .collectLatest { data ->
                withContext(Dispatchers.Main) {
                    // StateFlow emission is switched to Main. Through collectLatest, a newer
                    // combined page cancels a pending one.
                    _submitHistories.emit(data)
                }
            }
    }

    fun deleteAllUserContent() = viewModelScope.launch(Dispatchers.IO) {
        // A null repository skips the delete, but the list is still cleared.
        userDBRepository?.deleteAllUserContents()
        _submitHistories.emit(PagingData.empty())
    }

    fun onClickDelete(
        questionUserContent: QuestionUserContent
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Dispatches on groupState, which the paging maps set on this object. The branch decides
        // whether one row is disabled or its whole group is removed from the copy.
        when (questionUserContent.groupState) {
            GroupState.None -> {
                runCatching {
                    val newList = _cachedHistories.value.toMutableList()
                    val index = newList.indexOfFirst {
                        it.questionUserContent.id == questionUserContent.id
                    }
                    // When the id is not in the copy, the list is emitted unchanged.
                    if (index != -1) {
                        val item = newList[index]
                        // Only the copy is changed, through data-class copy, and the database is
                        // untouched until onClickSaveEdit.
                        newList[index] = item.copy(
                            questionUserContent = item.questionUserContent.copy(dataEnable = false)
                        )
                    }
                    newList
                }.mapCatching {
                    _cachedHistories.emit(it)
                }
            }

            GroupState.OnlyInGroup,
            GroupState.OnlyEnabledInGroup,
            GroupState.LastEnabled -> {
                runCatching {
                    // Removes every row sharing the group id, including this one.
                    _cachedHistories.value.filter {
                        it.questionUserContent.groupId != questionUserContent.groupId
                    }.toMutableList()
                }.mapCatching {
                    _cachedHistories.emit(it)
                }
            }

            else -> {}
        }
    }

    fun onClickEdit() = viewModelScope.launch {
        // Leaving edit mode this way discards the copy without saving anything.
        if (_isEditMode.value) {
            _isEditMode.emit(false)
            _cachedHistories.emit(emptyList())
        } else {
            // The copy is emitted before the flag turns on, so the combine switches to a list that
            // is already filled. A failed or null load leaves edit mode off.
            userDBRepository?.getAllUserContents()
                ?.mapCatching { contents ->
                    contents
                        .map { QuestionUserContentItem.Content(it.apply { isEditMode = true }) }
                        .also { _cachedHistories.emit(it) }
                }
                ?.onSuccess {
                    _isEditMode.emit(true)
                }
        }
        CLog.d("JDOE", "onClickEdit _isEditMode " + _isEditMode.value)
    }

    /**
     * Saving compares the database with the edit copy. Rows missing from the copy are deleted, and
     * rows whose dataEnable changed are passed to insertQuestionUserContent. Edit mode ends only
     * on success; a failure is logged and edit mode stays on.
     */
    fun onClickSaveEdit() = viewModelScope.launch(Dispatchers.IO) {
        EventLogger.sendEventLog("ai_click_history_save_edit")
        // Deletion runs before the update. If the copy is empty, every database row is deleted.
        // Rows in the copy with no database match are neither deleted nor inserted.
        userDBRepository!!
            .getAllUserContents()
            .mapCatching { dbUserContents ->
                // delete
                userDBRepository
                    .deleteUserContents(
                        *dbUserContents
                            .filter { !cachedHistories.value.map { item -> item.questionUserContent.id }.contains(it.id) }
                            .toTypedArray()
                    )

                // update
                cachedHistories.value
                    .filter { item ->
                        dbUserContents.map { it.id }.contains(item.questionUserContent.id) &&
                            dbUserContents.firstOrNull { it.id == item.questionUserContent.id }?.dataEnable != item.questionUserContent.dataEnable
                    }
                    .forEach { item ->
                        userDBRepository
                            .insertQuestionUserContent(
                                item.questionUserContent
                            )
                    }
            }
            .onSuccess {
                // The flag is cleared before the copy is emptied, so the combine moves back to
                // database pages instead of showing an empty edit list.
                _isEditMode.emit(false)
                _cachedHistories.emit(emptyList())
            }
            .onFailure { CLog.d("JDOE", "onClickSaveEdit failed " + it) }
    }
}
