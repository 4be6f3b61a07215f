/*
 * Shows the time attack tutorial as a dialog whose pages and index live in a view model shared
 * with the host activity. When the view is created it sets the dim level from a preference, makes
 * the back key start the game, and loads four tutorial pages at index 0 before logging the start.
 * The binding exists only between onCreateView and onDestroyView.
 */
package lib.wordbit.games

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.FragmentTutorialDialogBinding

class TutorialDialogFragment : BaseCoreDialogFragment() {
    private val viewModel: TutorialViewModel by activityViewModels()

    private var nullableBinding: FragmentTutorialDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding: FragmentTutorialDialogBinding get() = nullableBinding!!

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val newBinding = FragmentTutorialDialogBinding.inflate(inflater, container, false)
        nullableBinding = newBinding
        newBinding.viewModel = viewModel
        // Ties data binding updates to the view's lifetime rather than the fragment's, so
        // observers stop when the view is destroyed.
        newBinding.lifecycleOwner = viewLifecycleOwner
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler is empty, so an exception thrown in this coroutine ends it without further
        // effect.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, _ ->  }) {
            val sharedPrefs = Prefs.sharedPreferences()
            // Runs again each time the view reaches RESUMED. For example, with
            // SHOW_TIME_ATTACK_TUTORIAL unset, the default true gives full dim 1.0, while a stored
            // false gives 0.5.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val amount = if (sharedPrefs.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true)) {
                    1.0F
                } else {
                    0.5F
                }
                dialog?.window?.setDimAmount(amount)
            }
        }

        // Back is consumed only on key release, where it starts the game; the press itself returns
        // false and passes on.
        dialog?.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                viewModel.onClickGameStart()
                true
            } else {
                false
            }
        }

        val tutorialPages = listOf(
            TutorialViewModel.TutorialPage(
                lottie = "",
                text = getString(R.string.game_time_attack_tutorial_page_text_1),
            ),
            TutorialViewModel.TutorialPage(
                lottie = "",
                text = getString(R.string.game_time_attack_tutorial_page_text_2),
            ),
            TutorialViewModel.TutorialPage(
                lottie = "",
                text = getString(R.string.game_time_attack_tutorial_page_text_3),
            ),
            TutorialViewModel.TutorialPage(
                lottie = "",
                text = "",
            ),
        )

        // Runs on every view creation, so recreating the view resets the shared tutorial state to
        // the first page.
        viewModel.updatePages(tutorialPages)
        viewModel.setCurrentIndex(0)
        EventLogger.sendEventLog("word_search_start_tutorial")
    }
}
