package lib.wordbit.delivery.preview

/**
 * 결과 수신 시 액티비티 종료
 */
class FinishOnResultAction(private val activity: PreviewMatchingActivity) : (String?) -> Unit {
    /**
     * The received value is ignored; this always finishes with false.
     */
    override fun invoke(p1: String?) {
        activity.finish(false)
    }
}
