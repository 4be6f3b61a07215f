/*
 * Draws the main statistics layout onto the canvas, publishes the given bitmap as the result, then
 * cancels the screen job.
 */
package lib.wordbit.learnstatistics

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

class DrawToCanvasCoroutine(
    private val activity: LearnStatisticsActivity,
    private val canvas: Canvas,
    private val resultRef: Ref.ObjectRef<CompletableDeferred<Bitmap?>>,
    private val bitmap: Bitmap
) {
    suspend fun run() {
        activity.binding.layoutLearnStatisticsMain.draw(canvas)

        activity.goneBtnForScreen(true)
        // Completed before the cancel so that waiters still receive the bitmap.
        resultRef.element.complete(bitmap)
        activity.screenjob.cancel()
    }
}
