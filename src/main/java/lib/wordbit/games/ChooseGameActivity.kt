/*
 * Shows the games hub, a column of six buttons created in code, each calling a handler on
 * ChooseGameViewModel. The view model answers through eventFlow, which is collected only while the
 * screen is started. onEvent turns each event into the activity to open, or else shows a toast,
 * finishes the hub or does nothing. On a fresh start, a news popup about the infinity word search
 * appears while its Prefs flag is false.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import lib.page.core.NetworkAvailableUseCase
import lib.page.core.Prefs
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.databinding.ActivityChooseGameBinding
import lib.wordbit.games.popup.GameNewsPopupDialogFragment

/** The games hub: one button per game plus leaderboard and settings; each click goes through [viewModel]. */
class ChooseGameActivity : LockScreenActivity2() {

    /**
     * The factory gives the view model its network check and category use cases, and viewModels
     * keeps one instance across configuration changes.
     */
    internal val viewModel: ChooseGameViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChooseGameViewModel(NetworkAvailableUseCase(applicationContext), GetCategoryUseCase(applicationContext)) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityChooseGameBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_game)
        // Assumes the layout's root is a LinearLayout; the buttons are appended below any existing
        // children, in list order.
        val root = binding.root as LinearLayout
        listOf(
            R.string.game_choose_time_attack to viewModel::onClickGoToTimeAttack,
            R.string.game_choose_infinite to viewModel::onClickGoToInfinite,
            R.string.game_choose_common_mistake to viewModel::onClickGrammer,
            R.string.game_choose_waddle to viewModel::onClickWaddle,
            R.string.game_choose_leader_board to viewModel::onClickGoToLeaderBoard,
            R.string.game_choose_settings to viewModel::onClickGoToSettings
        ).forEach { (text, click) ->
            root.addView(Button(this).apply { setText(text); setOnClickListener { click() } })
        }
        lifecycleScope.launch {
            // Collection stops when the hub stops and starts again when it is next started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
        // Until it has been seen once, the hub announces the infinity word search.
        if (savedInstanceState == null && !Prefs.getBoolean(GameNewsPopupDialogFragment.ENABLE_WORD_SEARCH_INFINITY_POPUP, false)) {
            // Skipped on restore because the fragment manager brings back a shown dialog itself,
            // so showing it again would stack a second copy.
            GameNewsPopupDialogFragment().show(supportFragmentManager, "gameNewsPopup")
        }
    }

    private fun onEvent(event: ChooseGameViewModel.ViewModelEvent) {
        // The when covers every event, and a null target means no screen is opened. For example,
        // NoInternetAlertEvent shows a toast, BackEvent finishes the hub, and GameLabEvent does
        // nothing.
        val target = when (event) {
            ChooseGameViewModel.ViewModelEvent.TimeAttackEvent -> AlphaCrossActivity::class.java
            ChooseGameViewModel.ViewModelEvent.InfiniteEvent -> AlphaCrossInfinityActivity::class.java
            ChooseGameViewModel.ViewModelEvent.CommonMistakeEvent -> lib.wordbit.games.commonmistakes.CommonMistakesActivity::class.java
            ChooseGameViewModel.ViewModelEvent.WaddleEvent -> lib.wordbit.games.waddle.WaddleActivity::class.java
            ChooseGameViewModel.ViewModelEvent.LeaderBoardEvent -> LeaderBoardActivity::class.java
            ChooseGameViewModel.ViewModelEvent.SettingsEvent -> GameSettingsActivity::class.java
            ChooseGameViewModel.ViewModelEvent.NoInternetAlertEvent -> {
                Toast.makeText(this, R.string.game_choose_no_internet, Toast.LENGTH_SHORT).show()
                null
            }
            ChooseGameViewModel.ViewModelEvent.BackEvent -> { finish(); null }
            ChooseGameViewModel.ViewModelEvent.GameLabEvent -> null
        }
        // The intent carries no extras, so each tap starts a fresh instance of the target screen.
        target?.let { startActivity(Intent(this, it)) }
    }
}
