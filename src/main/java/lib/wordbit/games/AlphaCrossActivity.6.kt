package lib.wordbit.games

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import lib.page.core.BaseActivity2
import lib.page.core.GridAnswer
import lib.page.core.WordPicker
import lib.wordbit.data.user.CategoryTypeStore
import java.util.concurrent.ConcurrentHashMap

// This section of the AlphaCrossActivity class covers the game's startup flow, the
// puzzle-generation routine and the grid setup, and it relies on members declared in
// the other sections listed below.
//
// Members used here but declared elsewhere:
//   private fun getGameSettingRepository(): GameSettingRepository
//   fun get_viewModel(): CrossWordViewModel
//   private fun startCount(count: Int)
//   fun getBinding(): LayoutAlphacrossQuizBinding
//   fun initGUI()
//   fun setHBlock(hBlock: Int)
//   fun setVBlock(vBlock: Int)
class AlphaCrossActivity() : GameActivity() {

    enum class Difficulty {
        EASY, NORMAL, HARD
    }

    enum class GameMode {
        NORMAL, TIME_ATTACK, SPEED_RUN, UNLIMIT, SURVIVAL
    }

    /**
     * This map is passed into generateGrid on a Default-dispatcher coroutine, so it is a
     * concurrent map.
     */
    val quizMap = ConcurrentHashMap<String, Triple<Int, Int, String>>()

    private var typeMap = HashMap<String, Int>()

    @Volatile
    var isFever = false
    var isPause = false
    var isNewRecord = false

    @Volatile
    private var hBlock = 0
    @Volatile
    private var vBlock = 0

    lateinit var charDataMap: HashMap<String, List<WordGridBuilder.CharData>>

    // 이미 체크된 단어들을 추적하기 위한 Set
    private val checkedWords = mutableSetOf<String>()
    private val checkedWordsMutex = kotlinx.coroutines.sync.Mutex()

    private val openAdReadyEventChannel = Channel<BaseActivity2.OpenAdReadyEvent>()

    override fun initGame() {
        setConfig(getGamesConfig().getConfig())

        // The channel is rendezvous, so a sender suspends until this collector takes the event,
        // and events are collected only while the activity is at least RESUMED.
        lifecycleScope.launch {
            openAdReadyEventChannel.receiveAsFlow().flowWithLifecycle(lifecycle,
                Lifecycle.State.RESUMED
            ).collect { e ->
                onOpenAdReady(e, this)
            }
        }

        initGUI()

        GameResourceDownloader.checkAndDownloadResources(lifecycleScope,
            GameResourceDownloader.WORD_SEARCH_URL,
            object : GameResourceDownloader.DownloadListener {
                override fun onResourceReady(name: String) {
                    lifecycleScope.launch(Dispatchers.Default) {
                        onResourceDownloaded(name)
                    }
                }

                // These two coroutines run independently on Default, so refreshResources may run
                // before, after or alongside onAllResourcesDownloaded.
                override fun onComplete() {
                    lifecycleScope.launch(Dispatchers.Default) {
                        onAllResourcesDownloaded()
                    }
                    lifecycleScope.launch(Dispatchers.Default) {
                        refreshResources()
                    }
                }
            })
    }

    fun initGrid() {
        getBinding().quizPageFiled.width
        getBinding().quizPageFiled.height

        for (row in 0 until hBlock) {
            for (col in 0 until vBlock) {

            }
        }
    }


    /**
     * Left empty, so the back press does nothing here.
     */
    override fun onBackPressed() {
    }

    fun makeCrossPuzzle(
        blockCount: Int, hBlock: Int, vBlock: Int
    ) {

        getBinding().quizPageFiled.startHintJob(blockCount, hBlock)


        lifecycleScope.launch(Dispatchers.Default) {
            val quizSetting = getGameSettingRepository()
                .quizSettingFlow()
                .first()

            val wordsToUse = when {
                // a single setting of -1: category words, falling back to A1/A2 when empty
                quizSetting.size == 1 && quizSetting[0].first == -1 -> {
                    CategoryTypeStore.loadCategoryWords(blockCount)
                        .toMutableList()
                        .let {
                            if (it.isEmpty()) {
                                WordPicker.pick(
                                    listOf(Pair(100, "A1"), Pair(200, "A2")), blockCount
                                )
                            } else {
                                it
                            }
                        }
                }
                else -> {
                    WordPicker.pick(quizSetting.toList(), blockCount)
                }
            }


            var adjustedHBlock = blockCount
            var currentWordsToUse = wordsToUse

            // This loop ends only once the picker returns at least two words or the coroutine is
            // cancelled. Each pass asks for one more word, e.g. 4 gives 5, then 6.
            while (currentWordsToUse.size <= 1 && isActive) {
                adjustedHBlock += 1
                currentWordsToUse = WordPicker.pick(quizSetting.toList(), adjustedHBlock)
            }

            // The grid is kept square at the enlarged size, so both dimensions get the same value.
            if (adjustedHBlock > blockCount) {
                setHBlock(adjustedHBlock)
                setVBlock(adjustedHBlock)
            }

            // The key is each word's third field. A repeated key keeps the last value seen.
            currentWordsToUse.forEach {
                typeMap[it.third] = it.second
            }

            val generator = WordGridBuilder()
            val grid = generator.generateGrid(
                currentWordsToUse, blockCount, hBlock, vBlock, quizMap
            )

            //글자블럭 위치데이터
            charDataMap = generator.getCharDataMap()

            // Categories with no meanings are dropped, and the rest are ordered by key so the
            // answer list has a stable order.
            val answerWords =
                generator.getWordCategories().toList().filter { it.second.isNotEmpty() }
                    .sortedBy { it.first }

            get_viewModel().updateEvenMeans { answerWords }
            get_viewModel().updateOddMeans { answerWords }

            var i = 1

            charDataMap.forEach {
                i += 1
            }


            getBinding().quizPageFiled.refreshGrid()

            // 체크된 단어 목록 초기화
            checkedWordsMutex.withLock {
                checkedWords.clear()
            }

            getBinding().quizPageFiled.setData(
                gridChars = grid
            )

            getBinding().quizPageFiled.setCharDataMap(
                type = mapOf(*charDataMap.map { e ->
                    Pair(
                        first = e.key, second = e.value.map {
                            Pair(it.row, it.col)
                        })
                }.toTypedArray())
            )

            getBinding().quizPageFiled.setAnswers(
                answerWords.map {
                    GridAnswer(
                        evenTitle = it.first, meanSet = it.second
                    )
                })

            // The countdown gets the combined size of both mean maps, which were just filled from
            // the same answer list.
            val n = get_viewModel().getEvenMeanMap().value.size + get_viewModel().getOddMeanMap().value.size

            startCount(n)

        }


    }
}
