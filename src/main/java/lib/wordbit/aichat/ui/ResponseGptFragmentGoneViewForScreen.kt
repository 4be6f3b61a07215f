/*
 * Hands the bitmap from getBitmapFromView to screen and returns its Boolean result.
 */
package lib.wordbit.aichat.ui

import android.graphics.Bitmap
import kotlinx.coroutines.CompletableDeferred

suspend fun ResponseGptFragment.goneViewForScreen(screen: CompletableDeferred<Bitmap>): Boolean {
    return screen.complete(getBitmapFromView())
}
