/*
 * Hosts the tutorial as a swipeable pager of TutorialFragment pages and runs the Prev, Next and
 * Close controls around it. The page count depends on AppManager constants: BEGINNER_NUM_PAGES for
 * beginners, otherwise tutorialPageCount. The same rule decides which index counts as the last
 * page when button visibility is updated. Close, back, and the fragments' Skip and End buttons all
 * record the tutorial as seen through updateSawTutorialData. Close and doneTutorial then set
 * userFinishRequest and call finishAfterFetch, which either finishes at once or shows a progress
 * view and finishes after a delay, calling AppManager.onTutorialFinished in both cases.
 */
package lib.wordbit.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppManager
import lib.page.core.Prefs
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.data.user.UserPrefs
import lib.wordbit.databinding.ActivityTutorialBinding

class TutorialActivity : LockScreenActivity2() {
    lateinit var binding: ActivityTutorialBinding

    /**
     * Set by Close and doneTutorial just before finishAfterFetch. That method finishes at once
     * only when this flag and isFetchComplete are both true.
     */
    var userFinishRequest = false
    /**
     * Starts true, so once userFinishRequest is set the finish is immediate. If it is false when
     * finishAfterFetch runs, the activity waits out the fixed delay instead.
     */
    var isFetchComplete = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after the binding assignment above, since every listener it installs reads
        // binding.
        initListener()

        // Create the adapter that will return a fragment for each tutorial page.
        val pagerAdapter = PagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        binding.pager.setAdapter(pagerAdapter)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // The first page hides Prev and the last page hides Next. The beginner last index is
            // BEGINNER_NUM_PAGES - 1, the count getCount returns for beginners.
            override fun onPageSelected(position: Int) {
                EventLogger.sendEventLog("tutorial_page_select_changed")
                when {
                    AppManager.getConstants().isBeginner -> {
                        when (position) {
                            0 -> {
                                binding.buttonPrev.visibility = View.GONE
                                binding.buttonNext.visibility = View.VISIBLE
                            }
                            TutorialFragment.BEGINNER_NUM_PAGES - 1 -> {
                                // 마지막 페이지
                                binding.buttonPrev.visibility = View.VISIBLE
                                binding.buttonNext.visibility = View.GONE
                            }
                            else -> {
                                binding.buttonPrev.visibility = View.VISIBLE
                                binding.buttonNext.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        when (position) {
                            0 -> {
                                binding.buttonPrev.visibility = View.GONE
                                binding.buttonNext.visibility = View.VISIBLE
                            }
                            // Example: with tutorialPageCount 7 the last index is 6. Position 0 is
                            // tested first, so in a one-page tutorial page 0 keeps Next visible.
                            AppManager.getConstants().tutorialPageCount - 1 -> {
                                // 마지막 페이지
                                binding.buttonPrev.visibility = View.VISIBLE
                                binding.buttonNext.visibility = View.GONE
                            }
                            else -> {
                                binding.buttonPrev.visibility = View.VISIBLE
                                binding.buttonNext.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The page listener is not called for the page shown at start, so Prev is hidden here for
        // page 0.
        binding.buttonPrev.visibility = View.GONE

        applyTheme()
    }

    fun initListener() {
        binding.buttonClose.onThrottleClick({
            EventLogger.sendEventLog("click_tutorial_close_button")

            // The tutorial is marked seen before the finish request, so the flags are written even
            // when finishing waits for the delay.
            updateSawTutorialData()
            userFinishRequest = true
            finishAfterFetch()
        })

        binding.buttonPrev.onThrottleClick({
            EventLogger.sendEventLog("click_tutorial_prev_button")

            // Moves the pager one page back. The resulting page change reaches onPageSelected,
            // which updates both buttons.
            binding.pager.arrowScroll(View.FOCUS_LEFT)
        })

        binding.buttonNext.onThrottleClick({
            EventLogger.sendEventLog("click_tutorial_next_button")

            binding.pager.arrowScroll(View.FOCUS_RIGHT)
        })

    }

    /**
     * Back records the tutorial as seen but finishes through the default back handling, without
     * calling AppManager.onTutorialFinished here.
     */
    override fun onBackPressed() {
        updateSawTutorialData()
        super.onBackPressed()
    }

    /**
     * Called by the fragments' Skip and End buttons; runs the same sequence as the Close button.
     */
    internal fun doneTutorial() {
        updateSawTutorialData()
        userFinishRequest = true
        finishAfterFetch()
    }

    /**
     * Finishes the activity and notifies AppManager. If either flag is false, it shows the
     * progress view and, in a lifecycleScope coroutine, suspends 5000 ms on the main thread before
     * finishing and notifying anyway. The coroutine is cancelled if the activity is destroyed
     * first.
     */
    fun finishAfterFetch() {
        if (isFetchComplete && userFinishRequest) {
            finish()
            AppManager.onTutorialFinished()
        } else {
            binding.progress.visibility = View.VISIBLE
            // Wait a fixed time before closing anyway.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    delay(5000)
                }
                finish()
                AppManager.onTutorialFinished()
            }
        }
    }

    /**
     * A [FragmentStatePagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Each page gets a new fragment whose section number is its 0-based pager position.
            return TutorialFragment.create(position)
        }

        override fun getCount(): Int {
            // Must agree with the last-page indices used in onPageSelected and in
            // TutorialFragment: 9 pages (0..8) for beginners, otherwise tutorialPageCount.
            return when {
                AppManager.getConstants().isBeginner -> {
                    TutorialFragment.BEGINNER_NUM_PAGES
                }
                else -> {
                    AppManager.getConstants().tutorialPageCount
                }
            }
        }
    }

    private fun applyTheme() {

    }


    /**
     * Writes the completion flag to Prefs under tutorial_complete and to the category type store.
     * Every caller runs it before any finish.
     */
    internal fun updateSawTutorialData() {
        Prefs.putBoolean("tutorial_complete", true)
        UserPrefs.CategoryTypeStore.setTutorialComplete(true)

    }
}
