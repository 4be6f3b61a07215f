/*
 * Drives a chat screen that asks a GPT service to explain a study item and streams the answer into
 * styled text. On creation it launches separate coroutines that send the first prompt built from
 * the "item" argument, restore a stored answer from "item_save_db", show a guide tooltip once and
 * pick an animation index. Streamed characters pass through bgTagHandler into chatContent. When a
 * stream ends, the raw answer goes to a background worker, into the local database under
 * lastGroupId, and into continueAssistantList so follow-up prompts carry the conversation.
 * Ratings, opinions and follow-up questions are written to a Firestore document keyed by device id
 * and a stored index.
 */
package lib.wordbit.aichat.ui

import android.graphics.Color
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.page.core.AppContext
import lib.page.core.ItemLookup
import lib.page.core.Prefs
import lib.page.core.TextNormalizer
import lib.page.core.util.CLog
import lib.wordbit.aichat.GptWorker
import lib.wordbit.aichat.data.DatabaseRepository
import lib.wordbit.aichat.data.GptApiRemoteRepository
import lib.wordbit.aichat.data.model.ChatRequestModel
import lib.wordbit.aichat.data.model.MessageModel
import lib.wordbit.aichat.data.model.QuestionUserContent
import lib.wordbit.aichat.data.network.GptConnection
import lib.wordbit.aichat.util.BgTagHandler
import lib.wordbit.aichat.util.Status
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.Item3.ItemType

class ResponseGptViewModel(
    val repository: GptApiRemoteRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * When this is null, nothing is stored after an answer, and restoring history stops before the
     * End event is sent.
     */
    private val userDBRepository: DatabaseRepository? = DatabaseRepository.getInstance()
    private val _chatContent = MutableStateFlow(SpannableStringBuilder())
    val chatContent: StateFlow<SpannableStringBuilder> = _chatContent

    private val bgTagHandler = BgTagHandler().apply {
        setLogging(true)
    }

    enum class EvaluateMode{
        SoSo,
        Good,
        Best
    }
    /**
     * One-off UI signals; the flow comes from receiveAsFlow, so each event reaches only one
     * collector.
     */
    sealed class Event {
        object Loading : Event()
        object Success : Event()
        object End : Event()
        object ShowToolTip : Event()
        data class ShowAnimalLottie(val idx : Int) : Event()
    }

    /**
     * Buffered so the init coroutines can send before the screen starts collecting; send suspends
     * only once the buffer is full.
     */
    private val _eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventFlow = _eventChannel.receiveAsFlow()

    private val _lastRequestQuestion = MutableStateFlow("")
    val lastRequestQuestion = _lastRequestQuestion.asStateFlow()

    private val _curItem3 = MutableStateFlow<Item3?>(null)
    val curItem3 = _curItem3.asStateFlow()

    /**
     * Stays true unless a restored answer turns out not to be the newest entry of its group.
     */
    private val _canShowContinue = MutableStateFlow<Boolean>(true)
    val canShowContinue = _canShowContinue.asStateFlow()

    /**
     * Alternating user/assistant messages, two per finished exchange, passed whole to
     * getContinuePrompt for each follow-up.
     */
    private var continueAssistantList = mutableListOf<MessageModel>()
    /**
     * Int.MAX_VALUE means no group yet: the first insert is sent with group 0 and then adopts the
     * group id the repository returns, so later follow-ups share it.
     */
    private var lastGroupId  = Int.MAX_VALUE
    /**
     * The four launches run independently on Dispatchers.Default, so the order of their effects is
     * not fixed.
     */
    init {
        requestFirstGptApi()
        loadHistoryItem()
        checkToolTip()
        showAnimalLottie()
    }
    private fun addAssistantList(question: String, response: String) {
        continueAssistantList.add( MessageModel(role = "user", question))
        continueAssistantList.add(MessageModel(role = "assistant", response))
    }

    /**
     * Turns inline colour tags into spans. For example, "a<fg:#112233>b</fg>c" becomes "abc" with
     * a foreground span over index 1 to 2. Tags with other names, short hex codes or content
     * spanning a newline stay as literal text.
     */
    private fun applySpans(input: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // <bg:#FFFFFF>...</bg> 또는 <fg:#000000>...</fg> 형식의 태그를 찾는 정규 표현식
        // \1은 첫 번째 그룹(bg 또는 fg)과 일치하는 닫는 태그를 찾습니다.
        val pattern = Pattern.compile("<(fg|bg):#([0-9A-Fa-f]{6})>(.*?)</\\1>")

        val matcher = pattern.matcher(input)
        var lastEnd = 0

        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // 태그 앞의 텍스트 기록
            builder.append(input.substring(lastEnd, start))

            // 현재 태그의 내용 추출
            val type = matcher.group(1) // "fg" 또는 "bg"
            val colorHex = matcher.group(2) // "헥사값"
            val content = matcher.group(3) // 태그 사이의 텍스트

            // 1. 텍스트 추가 및 스팬 적용
            val startIndex = builder.length
            builder.append(content)
            val endIndex = builder.length
            // The regex admits only six hex digits, so parseColor always gets a well-formed colour
            // here.
            val color = Color.parseColor("#$colorHex")

            when (type) {
                "fg" -> {
                    // setSpan(span, start, end, flags)
                    builder.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                "bg" -> {
                    // setSpan(span, start, end, flags)
                    builder.setSpan(
                        BackgroundColorSpan(color),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Copying resumes after this match, so the tag text is neither repeated nor kept.
            lastEnd = end
        }

        // 마지막 태그 이후의 남은 텍스트 처리
        builder.append(input.substring(lastEnd))

        return builder
    }


    /**
     * The flag is written before the event is sent, so the tooltip is requested once per stored
     * preferences.
     */
    private fun checkToolTip() = viewModelScope.launch(Dispatchers.Default){
        if (Prefs.getBoolean("IS_SHOW_AI_GUIDE_BUBBLE",false) == false){
            Prefs.putBoolean("IS_SHOW_AI_GUIDE_BUBBLE",true)
            _eventChannel.send(Event.ShowToolTip)
        }
    }

    /**
     * Emits a copy with one more character, so the builder already held by the flow is not changed
     * in place.
     */
    private suspend fun emitChatChar(ch: Char) {
        val updated = SpannableStringBuilder(_chatContent.value)
        updated.append(ch)
        _chatContent.emit(updated)
    }

    // 태그, 대괄호, 세로줄, 공백을 제거함
    private fun removeTags(input: String): String {
        // For example, "<b>[a | b]</b>" becomes "ab".
        return input.replace("<[^>]*>".toRegex(), "") // 태그 제거
            .replace("""\[|\]|\|""".toRegex(), "") // "[", "]", "|" 문자 제거
            .replace("""\s+""".toRegex(), "") // 공백 제거
    }

    /**
     * Ends without a request if there is no "item" argument, the type is null, or the type is not
     * one of the four listed; no Loading or End event follows in those cases.
     */
    private fun requestFirstGptApi() = viewModelScope.launch(Dispatchers.Default) {

        val item = savedStateHandle.get<Item3>("item") ?: return@launch
        // Emitted before the type check, so the item is shown even when no request is made.
        _curItem3.emit(item)
        val words = item.itemData.words.toString()
        val sentence = item.itemData.sentences.firstOrNull()
        val content = item.content

        val nWords = TextNormalizer.normalize(words)
        val nSentence = TextNormalizer.normalize(sentence)
        val nContent = TextNormalizer.normalize(content)
        val type =  item.type ?: return@launch
        when(type) {
            ItemType.SENTENCE, ItemType.WORD, ItemType.ELEMENTRY, ItemType.PATTERN ->{
                // OK 진행
            }
            else ->{
                return@launch
            }
        }
        // Content, first sentence and words are joined with newlines, and the same string is
        // passed as the content recorded with the answer.
        val prompt = ChatRequestModel.getStepOnePrompt("$nContent\n$nSentence\n$nWords",type)
        requestGptApi(
            content = "$nContent\n$nSentence\n$nWords" ,
            prompt = prompt,
            isContinue = false,
        )
    }

    private suspend fun emitChatChar(data: Char?) {
       if (data != null) {
       }
    }
    /**
     * A missing item gives contentId 0 and an empty meaning; a failed insert is ignored and leaves
     * lastGroupId unchanged.
     */
    private suspend fun insertQuestionUserContent( item: Item3?,response: String,question: String?) {
        val sentence = item?.itemData?.sentences?.firstOrNull()?:""
        val nSentence = TextNormalizer.normalize(sentence)
        val userDBRepository = userDBRepository ?: return
        val questionUserContent = QuestionUserContent(
            contentId = item?.contentId?:0,
            question = question,
            response = response,
            groupId = if (lastGroupId==Int.MAX_VALUE) 0 else lastGroupId,
            meaning = nSentence.toString(),
        )
        val idx = userDBRepository.insertQuestionUserContent(questionUserContent).getOrNull()
        idx?.let {
            // Only the first successful insert sets the group; later ones keep it.
            if (lastGroupId==Int.MAX_VALUE){
                lastGroupId = it.groupId
            }
        }
    }

    /**
     * Restores a saved answer. If ItemLookup finds no item, curItem3 is left as it was, but the
     * response is still shown.
     */
    private fun loadHistoryItem() = viewModelScope.launch(Dispatchers.Default) {
        val item = savedStateHandle.get<QuestionUserContent>("item_save_db") ?: return@launch
        val curItem =  ItemLookup.findItem(item.contentId)
        if (curItem != null) {
            _curItem3.emit(curItem)
            // finishResponse stores the item's own content as the question for a first
            // explanation, so a different question marks a follow-up and is shown again.
            if (curItem.content!=item.question) {
                item.question?.let { _lastRequestQuestion.emit(it) }
            }
        }
        // Rendered like the streamed answer, so <b> shows as bold too (applySpans knows fg/bg only).
        val applySpans = SpannableStringBuilder(TextNormalizer.toStyledText(item.response ?: "", false))
        _chatContent.value = applySpans
        lastGroupId = item.groupId
        (userDBRepository ?: return@launch).run {
            // On failure the coroutine returns before End is sent.
            getAllUserContentsByGroupId(item.groupId).onFailure {
                return@launch
            }.onSuccess {
                // The entry with the latest date is the newest in the group; only when it is the
                // restored one may the user continue.
                val last = it.maxByOrNull { v -> v.date }
                if (last != null && last.id == item.id) {
                    // 최종본
                    _canShowContinue.emit(true)
                } else {
                    //구버전임으 로 치면안됨
                    _canShowContinue.emit(false)
                    // This leaves only the lambda: End is still sent, but continueAssistantList
                    // stays empty.
                    return@onSuccess
                }
                // Pairs are added in the order the repository returns them, and entries missing
                // either side are skipped.
                for( v in it ) {
                    if( v.question != null  && v.response !=null ) {
                        addAssistantList(v.question!!,v.response!!)
                    }
                }
            }
        }
        _eventChannel.send(Event.End)

    }

    /**
     * Enqueues one one-time request with no constraints, carrying the given input data.
     */
    private fun recordGptWorker(dataBuilder: Data.Builder) {
        val oneTimeWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(GptWorker::class.java)
            .setInputData(dataBuilder.build())
            .build()

        WorkManager.getInstance(AppContext.get()).enqueue(oneTimeWorkRequest)
    }

    /**
     * Attempt 0, or any value outside 1 to 3, uses returnKey; attempts 1, 2 and 3 use the first,
     * second and third spare key.
     */
    private fun getSpareKey(isReRequestTime:Int, returnKey:String = GptConnection.promptChatApiKey) : String {
        var usedApiKey = returnKey
        when (isReRequestTime) {
            1 -> {
                usedApiKey = GptConnection.spareApiKey.firstSparekey
            }
            2 -> {
                usedApiKey = GptConnection.spareApiKey.secondSparekey
            }
            3 -> {
                usedApiKey = GptConnection.spareApiKey.thirdSparekey
            }
        }
        return usedApiKey
    }

    /**
     * Collects the streamed reply, shows it character by character and records it once the stream
     * reports END.
     */
    private suspend fun requestGptApi(content: String, prompt: ChatRequestModel, isContinue:Boolean, isReRequestTime:Int = 0) {
        val rawAnswer = StringBuilder()
        var isSuccess = false
        // Guards against sending End twice if finishResponse runs more than once.
        var isEnd = false // End 가 두번이벤트를 보내면 안되서
        val useApiKey = getSpareKey(isReRequestTime)

        // Order: End event, worker request, continuation list, then database insert, which may
        // suspend last.
        suspend fun finishResponse() {
            CLog.e("DEVLOG", "rawAnswer $rawAnswer")
            if (!isEnd) {
                isEnd = true
                _eventChannel.send(Event.End)
            }
            // Without an "item" argument, as on the restored-history path, the current item is
            // used instead.
            val item = savedStateHandle.get<Item3>("item") ?: _curItem3.value
            val dataBuilder = Data.Builder()
            dataBuilder.putString("content_id", (item?.contentId ?: 0).toString())
            dataBuilder.putString("explanation", rawAnswer.toString())
            // Only follow-ups carry "question"; a first explanation sends just the content id and
            // explanation.
            if (isContinue) {
                dataBuilder.putString("question", content)
            }
            recordGptWorker(dataBuilder)
            addAssistantList(content,rawAnswer.toString())
            // For a first explanation, the item's content is stored as the question, which
            // loadHistoryItem later compares against.
            val question = if (isContinue) content else item?.content
            insertQuestionUserContent(item,rawAnswer.toString(),question)
        }

        // Each streamed chunk is kept raw in rawAnswer, tags included, while the screen gets the
        // text from bgTagHandler one character at a time; rawAnswer is what gets stored and sent
        // to the worker.
        return repository(prompt, useApiKey).collect { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // Success is sent only for the first SUCCESS status; chunks without content
                    // are skipped.
                    if (!isSuccess) {
                        isSuccess = true
                            _eventChannel.send(Event.Success)
                    }
                    val chunk = response.data?.choices?.getOrNull(0)?.delta?.content ?: return@collect
                    for(c in chunk) {
                        rawAnswer.append(c)
                        val str = bgTagHandler.processChar(c)
                        val result = SpannableStringBuilder(str)

                        // 업데이트된 텍스트를 다시 설정
                        _chatContent.emit(result)
                    }
                    // Pauses after each chunk, not each character, so characters within a chunk
                    // are emitted back to back.
                    delay(10)
                }

                Status.END -> {
                    // The text returned by finalize replaces the last streamed value.
                    _chatContent.emit(bgTagHandler.finalize())
                    _canShowContinue.emit(true)
                    finishResponse()
                }

                Status.LOADING -> {
                    _eventChannel.send(Event.Loading)
                }

                Status.UNAUTHORIZED -> {
                    CLog.e("DEVLOG_STAR","kkk isReRequestTime $isReRequestTime" )
                    // Retries with the next spare key: attempts 1, 2 and 3 follow the first, and a
                    // fourth rejection sends nothing further. The retry runs with its own
                    // rawAnswer and isEnd but shares bgTagHandler.
                    if (isReRequestTime <3 ) {
                        requestGptApi(content,prompt,isContinue,isReRequestTime+1)
                    }
                }
                Status.ERROR -> {
                    // No End event is sent here, so the streamed text stays as last emitted.
                    bgTagHandler.reset()
                }

            }
        }
    }

    /**
     * Targets GptWorker/FIRE_STORE_COLLECTION_NAME/date/deviceId_index, where the index is the
     * stored "REQUEST_GPT_IDX". Firestore's update only changes a document that already exists.
     */
    fun clickContinueQuestion(continueQuestion :  String?) = viewModelScope.launch(Dispatchers.Default) {
        if ( continueQuestion.isNullOrEmpty() ) return@launch
        val deviceId = Settings.Secure.getString(AppContext.get().contentResolver, Settings.Secure.ANDROID_ID)
        val curDBIdx = Prefs.getInt("REQUEST_GPT_IDX",0)
        val currentTimeMillis = System.currentTimeMillis()
        // 날짜 포맷을 지정하고 로케일을 설정
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(currentTimeMillis)
        val firestore =  FirebaseFirestore.getInstance().collection("GptWorker")
            .document(ResponseGptFragment.FIRE_STORE_COLLECTION_NAME).collection(date).document("${deviceId}_$curDBIdx")
        firestore.update("additional_question", continueQuestion)
            .addOnSuccessListener {

            }
            .addOnFailureListener {

            }
    }

    /**
     * The question is emitted first so the screen can show it before the answer arrives. The
     * prompt uses the list as it stands now; finishResponse then appends this exchange.
     */
    fun requestContinueChatPrompt(input :  String) = viewModelScope.launch(Dispatchers.Default) {
         _lastRequestQuestion.emit(input)
         val data = ChatRequestModel.getContinuePrompt(input,continueAssistantList)
         requestGptApi(
             content = input ,
             prompt = data,
             isContinue = true
         )
    }

    fun saveEvaluateQuestion(
        evaluate: Int? = null,
        opinion: String? = null,
    ) = viewModelScope.launch(Dispatchers.Default) {

        val deviceId = Settings.Secure.getString(AppContext.get().contentResolver, Settings.Secure.ANDROID_ID)
        val currentUserContentId = Prefs.getInt("REQUEST_GPT_IDX",0)
        CLog.d("DEVLOG_0902","currentUserContentId =  $currentUserContentId")
        val currentTimeMillis = System.currentTimeMillis()
        // 날짜 포맷을 지정하고 로케일을 설정
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(currentTimeMillis)
        val firestore =  FirebaseFirestore.getInstance().collection("GptWorker")
            .document(ResponseGptFragment.FIRE_STORE_COLLECTION_NAME).collection(date).document("${deviceId}_$currentUserContentId")
        // Each non-null argument becomes its own update, and null arguments are skipped.
        evaluate?.let {
            firestore.update("rating", it)
                .addOnSuccessListener {

                }
                .addOnFailureListener {

                }
        }
        opinion?.let {
            firestore.update("opinion", opinion)
                .addOnSuccessListener {
                }
                .addOnFailureListener {
                }
        }
    }


    private fun showAnimalLottie() = viewModelScope.launch(Dispatchers.Default) {
        // Alternates between 0 and 1: stored 0 sends 0 and stores 1, while stored 1 sends 1 and
        // stores 0. Any stored value of 1 or more resets to 0 after being sent.
        val shownIndex = Prefs.getInt("SHOW_LOTTIE_ANIMAL_IDX",0)
        val nextIndex = shownIndex+1
        if (nextIndex >= 2) {
            Prefs.putInt("SHOW_LOTTIE_ANIMAL_IDX",0)
        } else {
            Prefs.putInt("SHOW_LOTTIE_ANIMAL_IDX",nextIndex)
        }
        _eventChannel.send(Event.ShowAnimalLottie(shownIndex))
    }
}
