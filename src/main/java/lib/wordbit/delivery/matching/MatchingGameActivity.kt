/*
 * Runs the matching board. onCreate leaves at once when the view model has no words; otherwise it
 * builds one row per word from the content LiveData and reacts to FlowEvents from
 * MatchingViewModel. Taps only report a row index and a meaning string to the view model, which
 * answers with SelectContent, SelectMean, Solved or Wrong events. onEvent maps the indices in
 * those events onto the rows list to recolour or hide buttons. The size of rows is the pair count
 * used in both the solved text and the completion check.
 */
package lib.wordbit.delivery.matching

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.FlowHelper
import lib.page.core.MatchingWord
import lib.page.core.ResultUtil
import lib.page.core.setupNewSeasonBanner
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.databinding.ActivityMatchingGameBinding
import lib.wordbit.databinding.ItemMatchingGameBinding
import lib.wordbit.editedlist.ContentPopupActivity

/**
 * The review matching game: the words of the study history (MatchingViewModel), each word to be
 * paired with its meaning; a right pair leaves the board, a wrong one shows red for a moment.
 * Matching every pair completes the game.
 */
class MatchingGameActivity : LockScreenActivity2() {
    lateinit var binding: ActivityMatchingGameBinding
    /**
     * Obtained from ViewModelProvider, so it outlives configuration changes, while rows and
     * binding are rebuilt with the activity.
     */
    lateinit var viewModel: MatchingViewModel
    /**
     * One binding per row, with list index equal to row index; every event index is looked up here
     * with getOrNull, so an index out of range is ignored.
     */
    private val rows = arrayListOf<ItemMatchingGameBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_matching_game)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[MatchingViewModel::class.java]
        // Checked before any observer is added, so an empty or unloaded history ends the screen;
        // the finish override still sets RESULT_OK on this path.
        if (viewModel.content.value.isNullOrEmpty()) {
            ToastUtil2.message(R.string.matching_game_history_empty_msg, Toast.LENGTH_LONG)
            finish()
            return
        }
        // Each emission rebuilds the whole board, pairing the new words with the shuffled list's
        // current value, or an empty list if it has none.
        viewModel.content.observe(this) { showRows(it, viewModel.shuffledMainContent.value.orEmpty()) }
        // The total shown is rows.size, the number of rows built by showRows.
        viewModel.solveCount.observe(this) { binding.txtSolveCount.text = getString(R.string.matching_solved_count, it, rows.size) }
        FlowHelper.launchOnLifecycle(this) { viewModel.flowEvent.collect { onEvent(it) } }
        // The hint list starts in whatever visibility the layout gives it; each tap flips it.
        binding.btnHint.setOnClickListener { binding.rcHint.isVisible = !binding.rcHint.isVisible }
        binding.rcHint.layoutManager = LinearLayoutManager(this)
        setupNewSeasonBanner(lifecycleScope, this,
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE },
            { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE },
            { binding.gameTimeAttackNewSeasonBanner.close.onThrottleClick(NewSeasonBannerCloseListener(this)) },
            { binding.gameTimeAttackNewSeasonBanner.root.onThrottleClick(NewSeasonBannerClickListener(this)) })
        // The event name depends on the from_icon extra, which is false when absent.
        EventLogger.sendEventLog(if (intent.getBooleanExtra("from_icon", false)) "match_start_from_icon" else "match_start")
    }

    /** Row i pairs the shuffled word i (left) with the meaning of word i in load order (right). */
    private fun showRows(words: List<MatchingWord>, shuffled: List<MatchingWord>) {
        // Clearing the views and rows first keeps row indices aligned with the view model's
        // indices after a rebuild.
        binding.layoutMainProblem.removeAllViews()
        rows.clear()
        words.forEachIndexed { i, word ->
            val row = ItemMatchingGameBinding.inflate(layoutInflater)
            // If shuffled has fewer entries than words, left is null and the row's word button
            // shows no text.
            val left = shuffled.getOrNull(i)
            row.textMatchContent.text = left?.text?.let { ResultUtil.formatContent(it) }
            row.textMatchMean.text = ResultUtil.formatMean(word.mean)
            row.layoutMylistBtnMother.visibility = View.GONE
            row.btnMatchContent.setOnClickListener {
                // Speech runs on the IO dispatcher in lifecycleScope, so it is cancelled when the
                // activity is destroyed.
                left?.let { lifecycleScope.launch(Dispatchers.IO) { playTTSCoroutine(it.text) } }
                // The word button records the meaning of its shuffled word, so both columns hand
                // the view model a meaning string: for example, with words [A, B] shuffled to [B,
                // A], row 0 shows B's text on the left but A's meaning on the right.
                viewModel.nowSelectContentWord = left?.mean
                viewModel.userDoingSelectBtn(i, null)
            }
            row.btnMatchMean.setOnClickListener {
                viewModel.nowSelectMeanWord = word.mean
                viewModel.userDoingSelectBtn(null, i)
            }
            rows.add(row)
            binding.layoutMainProblem.addView(row.root)
        }
        // The hint list uses the shuffled order, the same order as the left column.
        binding.rcHint.adapter = MatchingHintItemAdapter(shuffled) { id ->
            startActivity(Intent(this, ContentPopupActivity::class.java)
                .putExtra("item_id", id).putExtra("icon", R.drawable.menu_bookmark_icon).putExtra("stage", "match_game_hint"))
        }
    }

    private fun onEvent(event: MatchingViewModel.FlowEvent) {
        when (event) {
            is MatchingViewModel.FlowEvent.SelectContent -> select(event.previousSelectBtnNum, event.btnNum, event.reset) { it.btnMatchContent }
            is MatchingViewModel.FlowEvent.SelectMean -> select(event.previousSelectBtnNum, event.btnNum, event.reset) { it.btnMatchMean }
            is MatchingViewModel.FlowEvent.Solved -> {
                // INVISIBLE keeps the button's space, so the remaining rows do not shift.
                rows.getOrNull(event.contentIndex)?.btnMatchContent?.visibility = View.INVISIBLE
                rows.getOrNull(event.meanIndex)?.btnMatchMean?.visibility = View.INVISIBLE
                // The game completes when the solved list has one entry per row; finish runs only
                // from the ad's callback.
                if (viewModel.solvedIndexList.size == rows.size) {
                    EventLogger.sendEventLog("match_complete")
                    showNativeAd("match_complete", R.raw.match_finish_lottie) { finish() }
                }
            }
            is MatchingViewModel.FlowEvent.Wrong -> {
                // listOfNotNull drops a side whose index has no row, so only existing buttons turn
                // red.
                val wrong = listOfNotNull(rows.getOrNull(event.contentIndex)?.btnMatchContent, rows.getOrNull(event.meanIndex)?.btnMatchMean)
                wrong.forEach { it.setBackgroundResource(R.drawable.round_layout_quiz_wrong) }
                // After 300 ms both buttons get the normal background back and the selection is
                // cleared; the delay is cancelled if the lifecycle scope ends first.
                lifecycleScope.launch {
                    delay(300L)
                    wrong.forEach { it.setBackgroundResource(R.drawable.round_layout_quiz) }
                    viewModel.resetSelectVariable()
                }
            }
        }
    }

    private fun select(previous: Int?, index: Int, reset: Boolean, button: (ItemMatchingGameBinding) -> View) {
        // The previously selected button in the same column is reset to the normal background
        // before the new one is marked.
        previous?.let { rows.getOrNull(it) }?.let { button(it).setBackgroundResource(R.drawable.round_layout_quiz) }
        // When reset is true the tapped button also stays normal, which clears the selection
        // without picking a new one.
        rows.getOrNull(index)?.let { button(it).setBackgroundResource(if (reset) R.drawable.round_layout_quiz else R.drawable.round_layout_quiz_select) }
    }

    override fun finish() {
        // Sets RESULT_OK on every finish, whether the game was completed, left early or found
        // empty.
        setResult(Activity.RESULT_OK)
        super.finish()
    }
}
