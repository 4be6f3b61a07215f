/*
 * Snapshots the statistics scroll content into a bitmap and delivers it through the shared
 * deferred in the ref.
 */
package lib.wordbit.learnstatistics

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

class CaptureScrollBitmapCoroutine(
    private val activity: LearnStatisticsActivity,
    private val clearResult: Boolean,
    private val resultRef: Ref.ObjectRef<CompletableDeferred<Bitmap?>>
) {
    suspend fun run() {
        if (clearResult) {
            // A deferred completes only once, so after this null the bitmap below is still built
            // but then discarded.
            resultRef.element.complete(null)
        }

        resultRef.element.complete(
            activity.getBitmapFromView(
                activity.binding.layoutLearnStatisticsScroll,
                activity.binding.layoutLearnStatisticsScroll.getChildAt(0).width,
                activity.binding.layoutLearnStatisticsScroll.getChildAt(0).height
            )
        )
    }
}
