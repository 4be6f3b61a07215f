package lib.wordbit.games

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map
import lib.page.core.Prefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class AlphaCrossActivity :
    GameActivity() {

    enum class Difficulty {
        EASY,
        NORMAL,
        HARD
    }

    enum class GameMode {
        NORMAL,
        TIME_ATTACK,
        SPEED_RUN,
        UNLIMIT,
        SURVIVAL
    }
    private var delayed: Long = 0

    private var fps: Int = 0
    private lateinit var diff: Difficulty
    private val giveRewardMutex = Mutex()

    lateinit var stage: MutableStateFlow<Int>

    fun initGUI() {
        val diffName = Prefs.get("CROSS_DIFF", Difficulty.EASY.name)
        // valueOf throws if the stored name is not a Difficulty constant.
        diff = Difficulty.valueOf(diffName)


        delayed = (1000L / fps)



        binding.followingParticles.setBaseView(binding.quizPageFiled)
        binding.menuBtn.setOnClickListener { view ->
            onMenuButtonClick(this, view)
        }

        lifecycleScope.launch(Dispatchers.IO) {
        }

        lifecycleScope.launch {
            bgmEnabledFlow
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect { }
        }

        // Builds the puzzle once the grid has been laid out and its size is known.
        binding.quizPageFiled.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setStartPoint(System.currentTimeMillis())

                // Removing the listener first makes the puzzle build only once; otherwise each
                // relayout would rebuild it and replay the start sound.
                binding.quizPageFiled.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setLineCount(0)
                setMatchCount(0)

                soundPoolManager.play2(SoundPoolManager.SoundEffect.Start)

                val width = binding.quizPageFiled.width
                val height = binding.quizPageFiled.height

                val adjustedWidth = width / hBlock
                val adjustedHeight = width / vBlock
                // Integer division, for example a 1080 by 1500 field with hBlock 9 gives 1080 / 9
                // = 120.
                val blockSize = min(width, height) / hBlock
                makeCrossPuzzle(hBlock, vBlock, limit)
            }
        })
        binding.followingParticles.setBaseView(binding.quizPageFiled)

        binding.hint.setOnClickListener { view ->
            onHintClick(this, view)
        }

        binding.longHint.setOnClickListener { view ->
            onLongHintClick(this, view)
        }

        binding.hint.setOnLongClickListener { view ->
            onHintLongClick(view)
        }



        lifecycleScope.launch {
            _viewModel.totalMeanMap.collect { }
        }

        setupRecyclerView()

        lifecycleScope.launch {
            _viewModel.correctWords
                .map { it.isNotEmpty() }
                .distinctUntilChanged()
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
                .collectLatest { correctWords ->
                }
        }

        binding.quizPageFiled.setOnWordSelected { wordLine ->

            checkCorrect(wordLine.word) { isCorrect ->
            }

        }

        lifecycleScope.launch {
            stage.flowWithLifecycle(lifecycle).flowOn(Dispatchers.Default).collectLatest {
            }
        }

        lifecycleScope.launch {
            _viewModel.stateFlow.map { }.flowWithLifecycle(lifecycle).distinctUntilChanged().flowOn(Dispatchers.Default).collectLatest { state ->
            }
        }


        if (_viewModel.shouldShowTooltip) {

            // Shows the hint tooltip for three seconds, then hands out the new season reward.
            lifecycleScope.launch {
                // The shared mutex makes the three reward paths run one after another, so their
                // animations never overlap.
                giveRewardMutex.withLock {
                    withContext(Dispatchers.IO) {
                    }

                    // The countdown is paused while the tooltip shows.
                    countDownTimerCustom.pause()

                    val t = binding.hintTooltip
                    t.setVisibility(View.VISIBLE)
                    delay(3000L)
                    t.setVisibility(View.GONE)

                    giveRewardAndPlayAnimationForNewSeason()
                }
            }
            // Both flags are cleared right after launching, before the coroutine runs, so the next
            // block is skipped and the season reward is not granted a second time.
            _viewModel.shouldShowTooltip = false
            _viewModel.shouldShowNewSeasonRewards = false
        }

        if (_viewModel.shouldShowNewSeasonRewards) {
            // The empty handler swallows any failure in the reward grant.
            lifecycleScope.launch(
                CoroutineExceptionHandler { _, _ -> }
            ) {
                giveRewardMutex.withLock {
                    withContext(Dispatchers.IO) {
                    }


                    giveRewardAndPlayAnimationForNewSeason()
                }
            }
            _viewModel.shouldShowNewSeasonRewards = false
        }

        // The time attack new season reward is granted only once.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            giveRewardMutex.withLock {
                // The default of true counts a missing key as already received, so the reward is
                // granted only when the key was stored as false.
                if (Prefs.getBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", true)) return@withLock

                // This coroutine runs on IO, so view work switches to Main.
                withContext(Dispatchers.Main) {
                }

                Prefs.putBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", true)
            }
        }
        binding.back.setOnClickListener { view ->
            onBackButtonClick(this, view)
        }
        // The gradient fades from 0x66 alpha (about 40%) at the bottom to alpha 0 at the top,
        // since 0x3A87FB has no alpha byte.
        binding.hintContainer.setBackground(GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, arrayOf<Int>(0x663A87FB, 0x3A87FB).toIntArray()))

    }
}
