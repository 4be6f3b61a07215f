/*
 * Shows one tutorial page: an image chosen by page index and, on the first and last pages, buttons
 * to advance or end the tutorial. The index goes from create's arguments bundle into PageViewModel
 * in onCreate. onViewCreated then observes it to choose a drawable and set button visibility, and
 * loads the image with Glide. The mapping checks AppContext's useTutorialPageCount first, then
 * AppManager's isBeginner, giving eight, nine or seven distinct images respectively. The buttons
 * act only when the host is TutorialActivity, either paging forward or calling doneTutorial there.
 */
package lib.wordbit.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import lib.page.core.AppContext
import lib.page.core.AppManager
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.FragmentTutorialBinding

/**
 * Tutorial fragment containing a simple view.
 */
class TutorialFragment : Fragment() {
    private lateinit var mPageViewModel: PageViewModel
    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    var _binding: FragmentTutorialBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding: FragmentTutorialBinding get() = _binding!!

    /**
     * Runs in onCreate, before any view exists, so the index is set before onViewCreated starts
     * observing it. The ViewModel is scoped to this fragment. With no arguments the index is 1; if
     * arguments lack the key, Bundle.getInt yields 0, which maps to the first page.
     */
    private fun initialize() {
        mPageViewModel = ViewModelProviders.of(this).get(PageViewModel::class.java)
        val sectionNumber = arguments?.getInt(ARG_SECTION_NUMBER) ?: 1
        mPageViewModel.setIndex(sectionNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // Observed with viewLifecycleOwner, so the callback is tied to the view's lifetime, when
        // binding is non-null. If mIndex is null, nothing is observed and no image loads.
        mPageViewModel.mIndex?.observe(viewLifecycleOwner, { index ->
            val resId = when {
                // Checked before isBeginner, so when both hold, this mapping wins.
                AppContext.getInstance().useTutorialPageCount -> {
                    var tempResId = when (index) {
                        0 -> {
                            binding.buttonStart.visibility = View.VISIBLE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonEnd.visibility = View.GONE
                            R.drawable.word_bit_tutorial_01
                        }
                        1 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_02
                        }
                        2 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_03
                        }
                        3 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_04
                        }
                        4 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_05
                        }
                        5 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_06
                        }
                        6 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_07
                        }
                        7 -> {
                            // Index 7 sets no visibility itself. It relies on the last-page check
                            // below, which matches it when tutorialPageCount is 8.
                            R.drawable.word_bit_tutorial_08
                        }
                        else -> {
                            R.drawable.word_bit_tutorial_01
                        }
                    }
                    // Applied after the per-index mapping, so it overrides it. With
                    // tutorialPageCount 5, index 4 first hides all buttons, then shows End alone.
                    // If tutorialPageCount is 1, page 0 loses Start and Skip here. Indices past 7
                    // still show image 01.
                    val lastPage = (AppManager.getConstants().tutorialPageCount) - 1
                    if (index != null && index == lastPage) {
                        // 마지막 페이지
                        binding.buttonStart.visibility = View.GONE
                        binding.buttonSkip.visibility = View.GONE
                        binding.buttonEnd.visibility = View.VISIBLE
                    }
                    tempResId
                }
                AppManager.getConstants().isBeginner -> {
                    // Pages 0..8 match BEGINNER_NUM_PAGES, the activity's beginner page count.
                    when (index) {
                        0 -> {
                            binding.buttonStart.visibility = View.VISIBLE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonEnd.visibility = View.GONE
                            R.drawable.word_bit_tutorial_01
                        }
                        1 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_02
                        }
                        2 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_03
                        }
                        3 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_04
                        }
                        4 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_05
                        }
                        5 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_06
                        }
                        6 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_07
                        }
                        7 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_08
                        }
                        8 -> {
                            binding.buttonStart.visibility = View.GONE
                            binding.buttonSkip.visibility = View.GONE
                            binding.buttonEnd.visibility = View.VISIBLE
                            // Index 8 is the last beginner page (BEGINNER_NUM_PAGES - 1) and the
                            // only beginner index that shows End.
                            R.drawable.word_bit_tutorial_09
                        }
                        else -> {
                            // Indices outside 0..8 reuse the first image and leave button
                            // visibility unchanged.
                            R.drawable.word_bit_tutorial_01
                        }
                    }
                }
                else -> {
                    var tempResId = when (index) {
                        0 -> {
                            binding.buttonStart.visibility = View.VISIBLE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonEnd.visibility = View.GONE
                            R.drawable.word_bit_tutorial_01
                        }
                        1 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_02
                        }
                        2 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_03
                        }
                        3 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_04
                        }
                        4 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_05
                        }
                        5 -> {
                            setInvisibleButtons()
                            R.drawable.word_bit_tutorial_06
                        }
                        6 -> {
                            binding.buttonStart.visibility = View.GONE
                            binding.buttonSkip.visibility = View.GONE
                            binding.buttonEnd.visibility = View.VISIBLE
                            // In this branch, index 6 is the fixed last page regardless of
                            // tutorialPageCount.
                            R.drawable.word_bit_tutorial_07
                        }
                        else -> {
                            // Indices past 6 show the first image without touching the buttons.
                            R.drawable.word_bit_tutorial_01
                        }
                    }
                    tempResId
                }
            }
            // Glide.with takes the root view, so the load is tied to that view. The image goes
            // into imageTutorial whichever branch chose resId.
            Glide.with(binding.root)
                    .load(resId)
                    .into(binding.imageTutorial)
        })
        applyTheme()
    }

    fun initListener() {
        // Start clicks the activity's Next button, so it pages forward through the same handler as
        // Next, including its event log and arrowScroll.
        binding.buttonStart.onThrottleClick({
            if (activity is TutorialActivity) {
                EventLogger.sendEventLog("click_tutorial_start_button")
                (activity as TutorialActivity).binding.buttonNext.performClick()
            }
        })
        binding.buttonSkip.onThrottleClick({
            // Skip and End both end the tutorial through doneTutorial. Under any other host the
            // type checks make all three buttons do nothing, not even log.
            if (activity is TutorialActivity) {
                EventLogger.sendEventLog("click_tutorial_skip_button")
                (activity as TutorialActivity).doneTutorial()
            }
        })
        binding.buttonEnd.onThrottleClick({
            if (activity is TutorialActivity) {
                EventLogger.sendEventLog("click_tutorial_end_button")
                (activity as TutorialActivity).doneTutorial()
            }
        })
    }

    /**
     * Uses GONE, so the hidden buttons also take no layout space.
     */
    private fun setInvisibleButtons() {
        binding.buttonStart.visibility = View.GONE
        binding.buttonSkip.visibility = View.GONE
        binding.buttonEnd.visibility = View.GONE
    }

    private fun applyTheme() {

    }

    companion object {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        /**
         * The beginner page count; TutorialActivity.getCount returns it.
         */
        const val BEGINNER_NUM_PAGES = 9

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        @JvmStatic
        fun newInstance(sectionNumber: Int): TutorialFragment {
            // Delegates to create; @JvmStatic exposes it as a static method to Java.
            return create(sectionNumber)
        }

        /**
         * Puts the section number in the arguments bundle, which the fragment framework keeps
         * across recreation, and initialize reads it back. TutorialActivity passes the 0-based
         * pager position, so create(0) shows the first page.
         */
        fun create(sectionNumber: Int): TutorialFragment {
            val fragment = TutorialFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
