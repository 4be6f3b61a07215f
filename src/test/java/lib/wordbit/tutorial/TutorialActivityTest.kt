package lib.wordbit.tutorial

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import lib.page.core.AppManager
import lib.page.core.Prefs
import lib.wordbit.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    @Test
    fun pagingToTheLastPageAndEndingStoresTutorialComplete() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val pager = activity.binding.pager
        val pages = AppManager.getConstants().tutorialPageCount
        assertEquals(pages, pager.adapter!!.count)
        assertFalse(Prefs.getBoolean("tutorial_complete", false))

        repeat(pages - 1) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.binding.buttonNext.performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(pages - 1, pager.currentItem)
        assertEquals(View.GONE, activity.binding.buttonNext.visibility)

        // the last page offers only its End button
        val last = activity.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>()
            .first { it.arguments?.getInt("section_number") == pages - 1 }
        assertEquals(View.VISIBLE, last.binding.buttonEnd.visibility)
        assertEquals(View.GONE, last.binding.buttonStart.visibility)
        last.binding.buttonEnd.performClick()

        assertTrue(Prefs.getBoolean("tutorial_complete", false))
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachPageShowsItsOwnPicture() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        fun picture(page: Int): Int? {
            val image = activity.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>()
                .firstOrNull { it.arguments?.getInt("section_number") == page }?.binding?.imageTutorial
            return (image?.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
        }
        // the pictures are loaded by Glide off the main thread
        var tries = 0
        while ((picture(0) == null || picture(1) == null) && tries++ < 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
        assertTrue(picture(0) != null && picture(1) != null)
        assertTrue(picture(0) != picture(1))
    }
}
