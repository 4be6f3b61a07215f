package lib.wordbit.games

import android.animation.AnimatorSet
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lib.page.core.StringUtil
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R

class AlphaCrossActivity : GameActivity() {
    enum class GameMode { NORMAL, TIME_ATTACK, SPEED_RUN, UNLIMIT, SURVIVAL }

    private var score = 0
    private var isNewRecord = false
    private var totalScore = 0
    private var scoreScale = 0.0
    private lateinit var diff: Difficulty
    private lateinit var typeMap: HashMap<String, Int>
    @Volatile
    private var hBlock = 0
    @Volatile
    private var vBlock = 0
    private val meanViewMap = java.util.HashMap<String, View>()
    internal var _lastCorrectWord: String? = null
    private val checkedWords = mutableSetOf<String>()
    private var pulseAnimatorSet: AnimatorSet? = null
    private var animationSet: AnimatorSet? = null
    private val checkedWordsMutex = kotlinx.coroutines.sync.Mutex()
    private val checkCorrectMutex = kotlinx.coroutines.sync.Mutex()
    @Volatile
    private var isFever = false

    suspend fun calcScore(word: String, stage: Int, combo: Int, gridWidth: Int, gridHeight: Int) {
        val categoryScore = getConfig().scoreTable().categoryScores()?.let { it ->
            it[typeMap[word.lowercase()].toString()]
        } ?: 50

        val difficultyScore = getConfig().scoreTable().difficultyScores()?.let { it ->
            it[diff.name.lowercase()]
        } ?: 100

        val blockScore = "${gridWidth}x${gridHeight}".let { it ->
            getConfig().scoreTable().gridScores()?.get(it)
        } ?: 50

        // With the fallback values this is 50 + 100 + 50 = 200, so a scale of 1.5 scores 300.
        val baseScore = categoryScore + difficultyScore + blockScore

        val oldScale = scoreScale
        scoreScale = calculateComboScale(combo)

        if (oldScale < scoreScale) {
            soundPoolManager.play(SoundPoolManager.SoundEffect.Increase)
        }

        // Fever multiplies the stored scale, so both the score and the "x" label show the boosted
        // value.
        if (isFever) {
            scoreScale *= getConfig().feverConfig().scoreMultiplier()
        }

        score = (baseScore * scoreScale).toInt()

        CLog.d("JDOE_SCORE", "WORD :: " +
                "${word}, " +
                "GRID :: ${gridWidth}x$gridHeight, " +
                "GRID :: ${hBlock}x$vBlock , " +
                "CAT :: $score ::  ${categoryScore}(${typeMap[word.lowercase()]})" +
                "), DIFF :: $difficultyScore, GRID :: $blockScore, COMBO :: $combo, SCALE :: $scoreScale")

        score = (baseScore.toFloat() * scoreScale).toInt()
        totalScore += score

        withContext(Dispatchers.Main) {
            binding.scoreEffect01.playAnimation()
            binding.countField.setValue(totalScore)
            binding.combo02Field.text = "$combo"
            binding.addAction.text = "x ${StringUtil.formatDecimal(scoreScale)}"

            if (combo > 1) {
                binding.comboTopField.visibility = View.VISIBLE
                binding.apply {
                    actionComboEffect()
                    addAction.visibility = if (scoreScale > 1f) View.VISIBLE else View.GONE
                }
            } else {
                binding.comboTopField.visibility = View.INVISIBLE
                binding.addAction.visibility = View.INVISIBLE
            }

            if (totalScore > _viewModel.stateFlow.value.bestScore) {
                // The best-score sound plays only once per activity, but the best field follows
                // every higher total.
                if (!isNewRecord) {
                    soundPoolManager.play(SoundPoolManager.SoundEffect.Best)
                    isNewRecord = true
                }
                binding.bestField.text = totalScore.toString()
            }
        }
    }

    /**
     * Returns 1.0 for a combo of 1 or less. Otherwise it looks up the configured "min-max" ranges,
     * which must parse as integers and hold at least one entry.
     */
    fun calculateComboScale(combo: Int): Double {
        if (combo > 1) {
            // A combo that matches no range falls back to the last range's scale.
            val factor = getConfig().comboScales().firstOrNull { config ->
                val (min, max) = config.range().split("-").map { it.toInt() }
                combo in min..max
            }?.scale() ?: getConfig().comboScales().last().scale()

            val (_, lastMax) = getConfig().comboScales().last().range().split("-").map { it.toInt() }

            // Past the highest configured range, every 5 further combos add 0.2
            return (if (combo > lastMax) {
                // Ceiling division, so each started block of 5 counts. With lastMax 20, combos 21
                // to 25 add 0.2 and combo 26 adds 0.4.
                val additionalLevels = (combo - lastMax + 4) / 5
                factor + (additionalLevels * 0.2)
            } else {
                factor.toDouble()
            })
        } else {
            return 1.0
        }
    }

    fun cancelAnimateMove() {
        // Listeners are removed first so that cancel() does not run their end callbacks.
        animationSet?.apply {
            removeAllListeners()
            cancel()
        }
        findViewById<ImageView>(R.id.fever_neon).apply {
            visibility = View.INVISIBLE
            this.alpha = 1f
            this.scaleX = 1f
            this.scaleY = 1f
        }
    }

    fun cancelPulse() {
        pulseAnimatorSet?.apply {
            removeAllListeners()
            cancel()
        }
        findViewById<ImageView>(R.id.fever_bg).apply {
            this.scaleX = 1f
            this.scaleY = 1f
            visibility = View.INVISIBLE
        }
    }

    fun checkCorrect(result: String, callback: (Boolean) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Checks run one at a time, so the same word submitted twice cannot pass the contains
            // test before the add.
            checkCorrectMutex.withLock {
                lineCount += 1
                // A word counts as correct only if it is in either meaning map and has not already
                // been accepted in this activity.
                val isCorrect = (_viewModel.evenMeanMap.value + _viewModel.oddMeanMap.value).any { meaning ->
                    meaning.word() == result.lowercase()
                } && !checkedWordsMutex.withLock { checkedWords.contains(result) }

                val isUpdated = if (isCorrect) {
                    checkedWordsMutex.withLock { checkedWords.add(result) }
                    true
                } else false

                if (isUpdated) {
                    _lastCorrectWord = result
                    // The coroutine runs on IO, so view work is switched to Main.
                    withContext(Dispatchers.Main) {
                        recordCorrectWord(this@AlphaCrossActivity)
                    }
                    matchCount += 1
                    // Integer division drops any remainder below 1000.
                    countDownTimerCustom.addTime(BONUS_TIME / 1000)
                    withContext(Dispatchers.Main) {
                        showBonusEffect(this@AlphaCrossActivity, result)
                    }
                    withContext(Dispatchers.Main) {
                        updateMeanViews(this@AlphaCrossActivity, result)
                    }
                    val words = _viewModel.evenMeanMap.value.map { it.word() }
                    // The word is removed from whichever map holds it. A word not in the even map
                    // is treated as odd.
                    if (words.contains(result.lowercase())) {
                        val updatedMap = evenMeanUpdate(result)
                        _viewModel.updateEvenMeans(updatedMap)
                    } else {
                        val updatedMap = oddMeanUpdate(result)
                        _viewModel.updateOddMeans(updatedMap)
                    }
                    meanViewMap.remove(result.lowercase())
                    EventLogger.sendEventLog("word_search_line_correct")
                    callback(true)
                } else {
                    // A wrong answer resets both the combo and the fever stack.
                    triggerVibration(250L)
                    combo.value = 0
                    feverStack = 0
                    withContext(Dispatchers.Main) {
                        applyWrongAnswerEffect(this@AlphaCrossActivity, callback)
                    }
                }
            }
        }
    }

}
