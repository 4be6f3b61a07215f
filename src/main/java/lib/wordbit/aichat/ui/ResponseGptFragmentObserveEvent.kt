/*
 * Applies each view-model event to the fragment's views. Loading plays the spinner and resets the
 * answer area. Success stops the spinner. End reveals the closing controls. The remaining events
 * show the guide or pick an animal animation.
 */
package lib.wordbit.aichat.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import lib.wordbit.R

suspend fun ResponseGptFragment.observeEvent(event: ResponseGptViewModel.Event) {
    when (event) {
        is ResponseGptViewModel.Event.Loading -> {
            binding.lottieLoading.run {
                playAnimation()
                isVisible = true
            }
            binding.groupEnd.isGone = true
            binding.fieldContinue.isGone = true
            // Clears the last answer so streamed text starts from empty.
            binding.txtMain.text = ""
        }

        ResponseGptViewModel.Event.Success -> {
            binding.lottieLoading.run {
                cancelAnimation()
                isVisible = false
            }
        }

        ResponseGptViewModel.Event.End -> {
            binding.groupEnd.isVisible = true
            // Continue follows canShowContinue. Its value must not be null, because !! throws on
            // null.
            binding.fieldContinue.isVisible = viewModel.canShowContinue.value!!
        }

        ResponseGptViewModel.Event.ShowToolTip -> showAIGuide()
        is ResponseGptViewModel.Event.ShowAnimalLottie -> {
            // Only idx 1 selects animal 2. Any other index, including 0, selects animal 1.
            if (event.idx == 1) {
                setAnimalLottie(R.raw.lottie_ai_animal_2)
            } else {
                setAnimalLottie(R.raw.lottie_ai_animal_1)
            }
        }
    }
}
