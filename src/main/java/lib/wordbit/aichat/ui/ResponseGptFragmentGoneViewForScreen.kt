/*
 * Hands the bitmap from getBitmapFromView to screen and returns its Boolean result.
 */
package lib.wordbit.aichat.ui

import android.graphics.Bitmap
import lib.page.core.gl0

suspend fun ResponseGptFragment.goneViewForScreen(screen: gl0<Bitmap>): Boolean {
    return screen.l(getBitmapFromView())
}
