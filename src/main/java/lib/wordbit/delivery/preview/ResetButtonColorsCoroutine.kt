/*
 * Re-enables clicks on every matching item and restores default colours on unsolved content and
 * meaning buttons; it touches views, so WrongAnswerDelayCoroutine calls it on Dispatchers.Main.
 */
package lib.wordbit.delivery.preview

import lib.wordbit.R

/**
 * 코루틴: 버튼 색상 초기화 + 클릭 가능 복원
 */
class ResetButtonColorsCoroutine(private val activity: PreviewMatchingActivity) {
    fun run() {
        // Clickability returns for all items, solved ones included; only the colours below depend
        // on solved state.
        for (b in activity.inflateviewList){
            b.btnMatchContent.isClickable = true
            b.btnMatchMean.isClickable = true
        }
        val size: Int = activity.inflateviewList.size
        for (i in 0 until size) {
            val itemBinding = activity.inflateviewList.get(i)
            // indexOf gives -1 for unsolved indices, so with solvedIndexList [0, 2] only items 1
            // and 3 reset.
            if (activity.viewModel.solvedIndexList.indexOf(i) == -1) {
                itemBinding.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                itemBinding.textMatchContent.setTextColor(activity.resources.getColor(R.color.match_content_color, null))
            }
        }

        for (i in 0 until size) {
            val itemBinding = activity.inflateviewList.get(i)
            // Meaning buttons use their own solved list, judged apart from content buttons.
            if (activity.viewModel.solvedMeanIndexList.indexOf(i) == -1) {
                itemBinding.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                itemBinding.textMatchMean.setTextColor(activity.resources.getColor(R.color.white, null))
            }
        }
    }
}
