/*
 * After a wrong match, re-enables every item's buttons, hands heartIndex to the activity's heart
 * display, then restores default colours on unsolved content and meaning buttons, the same way
 * ResetButtonColorsCoroutine does.
 */
package lib.wordbit.delivery.preview

import lib.wordbit.R

/**
 * 코루틴: 오답 시 UI 업데이트 (하트 + 버튼 색상)
 */
class WrongEventUpdateCoroutine(
    private val activity: PreviewMatchingActivity,
    private val heartIndex: Int
) {
    fun run() {
        for (b in activity.inflateviewList){
            b.btnMatchContent.isClickable = true
            b.btnMatchMean.isClickable = true
        }
        // heartIndex goes straight to initHeart, which decides what the index means.
        activity.initHeart(heartIndex)
        val size: Int = activity.inflateviewList.size

        // 풀지 않은 버튼을 초기화
        for (i in 0 until size) {
            val itemBinding = activity.inflateviewList[i]
            // indexOf returns -1 for indices missing from solvedIndexList, so only unsolved
            // content buttons lose their selection colour.
            if (activity.viewModel.solvedIndexList.indexOf(i) == -1) {
                itemBinding.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                itemBinding.textMatchContent.setTextColor(activity.resources.getColor(R.color.match_content_color, null))
            }
        }

        for (i in 0 until size) {
            val itemBinding = activity.inflateviewList[i]
            if (activity.viewModel.solvedMeanIndexList.indexOf(i) == -1) {
                itemBinding.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                itemBinding.textMatchMean.setTextColor(activity.resources.getColor(R.color.white, null))
            }
        }
    }
}
