/*
 * Runs the Infinity word-search tutorial pager. The screen passes in its page list and current
 * index, and the view model publishes the new index through state and logs each step. When a step
 * lands on the last page, a background coroutine clears the tutorial flags in Prefs. It then sends
 * one Close event telling the screen whether to go on to level selection and whether a reward may
 * be claimed.
 */
package lib.wordbit.games.infinity

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.wordbit.games.TutorialViewModel

class InfinityGameTutorialViewModel : ViewModel() {
    sealed class Event {
        data class Close(val shouldShowSelectLevel: Boolean, val canClaimReward: Boolean) : Event()
    }

    private val _state = MutableStateFlow(State())
    /**
     * This is a rendezvous channel, so send suspends until the screen collects, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val _event = Channel<Event>()
    val state = _state.asStateFlow()
    val event = _event.receiveAsFlow()

    /**
     * The index comes from the caller, not from state. With four pages lastIndex is 3, so a tap on
     * index 2 takes the completion branch and moves to 3.
     */
    fun onClickGoToNext(shouldShowSelectLevel: Boolean, pages: List<TutorialViewModel.TutorialPage>, currentIndex: Int) {
        // Moving onto the last page completes the tutorial
        if ((currentIndex + 1) == pages.lastIndex) {
            viewModelScope.launch(Dispatchers.Default) {
                var shouldShowTimeAttackTutorial = false
                var canClaimReward = false
                if (shouldShowSelectLevel) {
                    val prefs = Prefs.getPreferences()
                    shouldShowTimeAttackTutorial = prefs.getBoolean("SHOW_TIME_ATTACK_TUTORIAL", true).not()
                    // canClaimReward is true only while both SHOW_TIME_ATTACK_TUTORIAL and
                    // CAN_CLAIM_TUTORIAL_REWARD read true, which is also their default when unset.
                    canClaimReward = prefs.getBoolean("CAN_CLAIM_TUTORIAL_REWARD", true) && shouldShowTimeAttackTutorial.not()

                    // commit = true writes synchronously on Dispatchers.Default, so the flags are
                    // stored before Close is sent.
                    prefs.edit(commit = true) {
                        putBoolean("SHOW_INFINITY_TUTORIAL", false)
                        putBoolean("SHOW_INFINITY_IMAGE_TUTORIAL", false)
                        if (shouldShowTimeAttackTutorial) {
                            putBoolean("SHOW_TIME_ATTACK_TUTORIAL", false)
                        }
                        putBoolean("CAN_CLAIM_TUTORIAL_REWARD", false)
                    }
                }
                // Also sent when shouldShowSelectLevel is false; Prefs are then untouched and
                // canClaimReward stays false.
                _event.send(Event.Close(shouldShowSelectLevel, canClaimReward))
            }
            _state.update {
                it.copy(currentIndex = (currentIndex + 1).coerceAtMost(pages.lastIndex))
            }
            EventLogger.sendEventLog("word_search_infinite_tutorial_complete")
        } else {
            _state.update {
                it.copy(currentIndex = (currentIndex + 1).coerceAtMost(pages.lastIndex))
            }
            EventLogger.sendEventLog("word_search_infinite_tutorial_next")
        }
    }

    fun onClickGoToPrevious(currentIndex: Int) {
        _state.update {
            it.copy(currentIndex = (currentIndex - 1).coerceAtLeast(0))
        }
        EventLogger.sendEventLog("word_search_infinite_tutorial_prev")
    }

    data class State(
        val pages: List<TutorialViewModel.TutorialPage> = listOf(
            TutorialViewModel.TutorialPage("", ""),
            TutorialViewModel.TutorialPage("", ""),
            TutorialViewModel.TutorialPage("", ""),
            TutorialViewModel.TutorialPage("", ""),
        ),
        val currentIndex: Int = 0,
        val isFirst: Boolean = Prefs.getBoolean("SHOW_INFINITY_TUTORIAL", true)
    )

}
