/*
 * Shows a dialog that cannot be cancelled, bound to a view model built on a new
 * GameSettingRepository. Every view model event dismisses it first. ChallengeNowEvent then hands
 * off to the host activity, and any other event resumes the host's ads and timer. If the host is
 * not an AlphaCrossActivity, the dismissal is the only effect.
 */
package lib.wordbit.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.GameSettingRepository
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentTimeAttackNewSeasonDialogBinding

/**
 * Announces a new time-attack season with last season's rank and score. "Challenge now" opens the
 * tutorial, where the season reward is claimed; the other buttons close it and the game goes on.
 */
class TimeAttackNewSeasonDialogFragment : BaseCoreDialogFragment() {
    /**
     * The factory ignores modelClass and always builds TimeAttackNewSeasonViewModel, so the
     * unchecked cast holds only because this delegate asks for that type.
     */
    private val viewModel: TimeAttackNewSeasonViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TimeAttackNewSeasonViewModel(GameSettingRepository()) as T
        }
    }

    override fun getTheme(): Int = R.style.TransparentBackgroundDialogTheme_Continue

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back and outside touches cannot close it, so the host's ads and timer resume only
        // through an event.
        isCancelable = false
        val binding = FragmentTimeAttackNewSeasonDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view is below STARTED, so events are not handled while
            // the dialog is hidden.
            viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                val game = activity as? AlphaCrossActivity
                dismiss()
                if (event == TimeAttackNewSeasonViewModel.Event.ChallengeNowEvent) {
                    game?.showTutorialFromNewSeasonBanner()
                } else {
                    game?.adController?.resume(game)
                    game?.resumeTimer()
                }
            }
        }
    }
}
