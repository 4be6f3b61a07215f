package lib.wordbit.games.waddle

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.CustomNavController
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.UserDataManager
import lib.page.core.WordbitDbHelper
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.ActivityGameWaddleBinding
import lib.wordbit.databinding.LayoutWaddleHintGroupBinding
import lib.wordbit.games.GameActivity
import lib.wordbit.games.GameResourceDownloader
import lib.wordbit.games.SoundPoolManager
import lib.wordbit.games.WaddleLevelReader
import lib.wordbit.games.database.GameDBHelper
import lib.wordbit.games.popup.WaddleGetHintActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The waddle word game: guess the five-letter word of the chosen level in six tries. Each guess
 * is scored letter by letter (right place, in the word elsewhere, not in the word) on its row and
 * on the keyboard. A solved or missed word moves on to the next; progress is saved per level in
 * saves/WADDLE_<level>_5.bin. The bulb hint shows a letter of the word, the eraser one that is
 * not in it; the dialogs (pause, tutorial, word level, reset) open through customNavController.
 */
class WaddleActivity : GameActivity() {
    lateinit var binding: ActivityGameWaddleBinding
    val SPELL_COUNT = 5
    private val TRY_COUNT = 6

    var feverPlayer: MediaPlayer? = null
    val soundPoolManager by lazy {
        SoundPoolManager(this, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build(), this)
    }
    /** Cleared when the level is reset, so the reset save is not written back on the way out. */
    var shouldSaveCurrentState = true
    val customNavController by lazy { CustomNavController(supportFragmentManager) }

    /** The word to guess (upper case); empty while the level's words load. */
    var target = ""
    private var targetId = 0
    private var level = 0
    private var words: List<Pair<Int, String>> = emptyList()
    private var data = UserDataManager.WaddleData()
    private val guesses = ArrayList<String>()
    private val input = StringBuilder()
    private var playStart = 0L
    private lateinit var rows: List<List<WaddleTextView>>
    private lateinit var keys: Map<Char, WaddleKeyButton>

    override fun initGame() {
        GameResourceDownloader.checkAndDownloadResources(lifecycleScope, GameResourceDownloader.waddleUrl,
            object : GameResourceDownloader.DownloadListener {
                override fun onResourceReady(resourceKey: String) = playSoundEffect(resourceKey)
                override fun onComplete() {
                    playFeverBgm()
                    if (Prefs.getBoolean("BGM_ENABLED", true)) runCatching { feverPlayer?.start() }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameWaddleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        rows = listOf(binding.box1Layout, binding.box2Layout, binding.box3Layout, binding.box4Layout,
            binding.box5Layout, binding.box6Layout).map { row ->
            List(SPELL_COUNT) { WaddleTextView(this).also { box -> row.addView(box); box.setBoxSize(dp(52), dp(52)) } }
        }
        keys = binding.keyboardLayout.children.flatMap { (it as ViewGroup).children }
            .filterIsInstance<WaddleKeyButton>().filter { it.text.length == 1 }.associateBy { it.text[0] }
        keys.forEach { (letter, key) -> key.setOnClickListener { type(letter) } }
        binding.buttonBackSpace.setOnClickListener {
            if (input.isNotEmpty()) input.deleteCharAt(input.length - 1)
            showInput()
        }
        binding.buttonOk.onThrottleClick { submit() }
        binding.back.onThrottleClick { finish() }
        binding.menuButton.onThrottleClick { customNavController.showFragment(WaddlePauseDialogFragment(), "WaddlePauseDialog") }
        binding.hintGroupButton.onThrottleClick { showHintPopup() }
        initConfig()

        lifecycleScope.launch {
            level = WaddleLevelReader()(Prefs.get())
            words = withContext(Dispatchers.IO) { levelWords() }
            data = withContext(Dispatchers.IO) { UserDataManager.loadWaddleData("WADDLE_${level}_$SPELL_COUNT.bin") }
                ?: UserDataManager.WaddleData(startTime = System.currentTimeMillis(), level = SPELL_COUNT)
            initWordQueue(false)
            if (Prefs.getBoolean("SHOW_WADDLE_TUTORIAL", true)) {
                customNavController.showFragment(WaddleTutorialDialogFragment(), WaddleTutorialDialogFragment.TAG)
            }
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /** The level's five-letter words as (item id, upper-case word); Beginner (-1) has the picture-word categories. */
    private fun levelWords(): List<Pair<Int, String>> {
        val categories = if (level == -1) ItemRepository.getCategories(50, 99) else listOf(level to "")
        return WordbitDbHelper.INSTANCE.queryAlphabeticItems(ArrayList(categories), SPELL_COUNT).use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) to c.getString(2).uppercase() else null }.toList()
        }
    }

    /**
     * Picks the next word of the level. The order is the level's words shuffled by the round's start
     * time, less the words already solved or missed, so a saved round goes on with the same word
     * and its guesses. When all are played, or on restart, a new round starts.
     */
    fun initWordQueue(restart: Boolean) {
        if (restart) data = UserDataManager.WaddleData(startTime = System.currentTimeMillis(), level = SPELL_COUNT)
        val played = data.answers.orEmpty() + data.mistakes.orEmpty()
        val next = words.shuffled(Random(data.startTime)).firstOrNull { it.first !in played }
        if (next == null) {
            if (!restart && words.isNotEmpty()) initWordQueue(true)
            return
        }
        targetId = next.first
        target = next.second
        guesses.clear()
        input.clear()
        rows.flatten().forEach { it.setDefaultState(); it.setInputChar("") }
        keys.values.forEach { it.setDefaultState() }
        data.words.orEmpty().forEach { guess -> guesses.add(guess); showScore(guesses.size - 1, guess) }
        data.hintHistory.orEmpty().forEach { hint ->
            keys[hint.alphabet.firstOrNull() ?: ' ']?.let { key ->
                if (hint.state == WaddleKeyButton.KeyState.CERTAIN) key.setCertainState() else key.setWrongState()
            }
        }
        val hint = GameDBHelper.getInstance().getWordHint(targetId)?.hint1
        binding.hintContent.text = hint
        binding.hintTooltip.isVisible = hint != null && Prefs.getBoolean("WADDLE_SHOW_HINT", true)
    }

    private fun type(letter: Char) {
        if (target.isEmpty() || input.length >= SPELL_COUNT || guesses.size >= TRY_COUNT) return
        input.append(letter)
        showInput()
    }

    private fun showInput() {
        val row = rows.getOrNull(guesses.size) ?: return
        row.forEachIndexed { i, box -> box.setInputChar(input.getOrNull(i)?.toString() ?: "") }
    }

    private fun submit() {
        if (input.length < SPELL_COUNT || target.isEmpty()) return
        val guess = input.toString()
        input.clear()
        guesses.add(guess)
        val solved = showScore(guesses.size - 1, guess)
        when {
            solved -> {
                soundPoolManager.play(SoundPoolManager.SoundEffect.Correct)
                data.answers = data.answers.orEmpty() + targetId
                data.score += TRY_COUNT + 1 - guesses.size
                nextWord(getString(R.string.game_waddle_word_solved))
            }
            guesses.size >= TRY_COUNT -> {
                soundPoolManager.play(SoundPoolManager.SoundEffect.Incorrect)
                data.mistakes = data.mistakes.orEmpty() + targetId
                nextWord(getString(R.string.game_waddle_word_failed, target))
            }
            else -> {
                soundPoolManager.play(SoundPoolManager.SoundEffect.Incorrect)
                saveState()
            }
        }
    }

    /** Scores a guess on its row and on the keyboard; true when every letter is right. */
    private fun showScore(row: Int, guess: String): Boolean {
        val states = score(guess, target)
        states.forEachIndexed { i, state ->
            val box = rows[row][i]
            box.setText(guess[i].toString())
            val key = keys[guess[i]]
            when (state) {
                WaddleTextView.ViewState.CORRECT -> { box.setCorrectState(); key?.setCorrectState() }
                WaddleTextView.ViewState.CERTAIN -> {
                    box.setCertainState()
                    if (key?.currentState != WaddleKeyButton.KeyState.CORRECT) key?.setCertainState()
                }
                else -> {
                    box.setWrongState()
                    if (key?.currentState == WaddleKeyButton.KeyState.DEFAULT) key.setWrongState()
                }
            }
        }
        return states.all { it == WaddleTextView.ViewState.CORRECT }
    }

    private fun nextWord(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        guesses.clear()
        data.hintHistory = emptyList()
        saveState()
        initWordQueue(false)
    }

    /** The bulb hint: marks a letter of the word that the keyboard does not show yet. */
    fun useKeyboardCorrectHint(target: String): Boolean =
        useHint(target.toSet().mapNotNull { keys[it] }, WaddleKeyButton.KeyState.CERTAIN)

    /** The eraser hint: marks a random letter that is not in the word. */
    fun useKeyboardRandomHint(target: String): Boolean =
        useHint(keys.filterKeys { it !in target }.values.toList(), WaddleKeyButton.KeyState.WRONG)

    private fun useHint(candidates: List<WaddleKeyButton>, state: WaddleKeyButton.KeyState): Boolean {
        val key = candidates.filter { it.currentState == WaddleKeyButton.KeyState.DEFAULT }.randomOrNull() ?: return false
        if (state == WaddleKeyButton.KeyState.CERTAIN) key.setCertainState(true) else key.setWrongState(true)
        data.hintHistory = data.hintHistory.orEmpty() + UserDataManager.HintHistory(state, key.text.toString())
        if (targetId !in data.hints.orEmpty()) data.hints = data.hints.orEmpty() + targetId
        saveState()
        return true
    }

    private fun showHintPopup() {
        val hintBinding = LayoutWaddleHintGroupBinding.inflate(layoutInflater)
        hintBinding.hintBulbCount = Prefs.getInt("WADDLE_BULB_HINT_COUNT", 0)
        hintBinding.hintEraserCount = Prefs.getInt("WADDLE_ERASER_HINT_COUNT", 0)
        hintBinding.executePendingBindings()
        val window = PopupWindow(hintBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        hintBinding.hintBulb.setOnClickListener { BulbHintClickListener(this, window)(it) }
        hintBinding.hintEraser.setOnClickListener { EraserHintClickListener(this, window)(it) }
        window.showAsDropDown(binding.hintGroupButton)
    }

    /** The get-hint popup's ad: a watched ad gives 3 eraser or 2 bulb hints, as the popup says. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWaddleRewardEvent(event: WaddleGetHintActivity.WaddleRewardEvent) {
        showRAd(getConfig().getRewardAdConfig(), object : BaseActivity2.RewardListener {
            override fun onSuccess() = when (event.type) {
                WaddleHintView.HintType.Eraser -> Prefs.putInt("WADDLE_ERASER_HINT_COUNT", Prefs.getInt("WADDLE_ERASER_HINT_COUNT", 0) + 3)
                WaddleHintView.HintType.Bulb -> Prefs.putInt("WADDLE_BULB_HINT_COUNT", Prefs.getInt("WADDLE_BULB_HINT_COUNT", 0) + 2)
            }

            override fun onCancel() {}

            override fun onFail() {
                Toast.makeText(this@WaddleActivity, R.string.game_time_attack_load_ad_fail, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun saveState() {
        if (!shouldSaveCurrentState || target.isEmpty()) return
        data.words = guesses.toList()
        data.timeLimit += System.currentTimeMillis() - playStart
        playStart = System.currentTimeMillis()
        UserDataManager.saveWaddleData(level, data)
    }

    override fun onResume() {
        super.onResume()
        playStart = System.currentTimeMillis()
        if (Prefs.getBoolean("BGM_ENABLED", true)) runCatching { feverPlayer?.start() }
    }

    override fun onPause() {
        saveState()
        runCatching { feverPlayer?.pause() }
        super.onPause()
    }

    override fun onDestroy() {
        runCatching { feverPlayer?.release() }
        super.onDestroy()
    }

    companion object {
        /** Each letter's state: CORRECT in place, CERTAIN elsewhere in the word (as often as the word has it), WRONG otherwise. */
        fun score(guess: String, word: String): List<WaddleTextView.ViewState> {
            val left = word.filterIndexed { i, c -> guess.getOrNull(i) != c }.groupingBy { it }.eachCount().toMutableMap()
            return guess.mapIndexed { i, c ->
                when {
                    word.getOrNull(i) == c -> WaddleTextView.ViewState.CORRECT
                    (left[c] ?: 0) > 0 -> WaddleTextView.ViewState.CERTAIN.also { left[c] = left.getValue(c) - 1 }
                    else -> WaddleTextView.ViewState.WRONG
                }
            }
        }
    }
}
