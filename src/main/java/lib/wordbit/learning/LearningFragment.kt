package lib.wordbit.learning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import lib.page.core.AppManager
import lib.page.core.HanjaSection
import lib.page.core.ItemRepository
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.databinding.FragmentLearningBinding
import lib.wordbit.learning.inner.PatternFragment
import lib.wordbit.learning.inner.SentenceFragment
import lib.wordbit.learning.inner.WordFragment
import lib.wordbit.learning.inner.WordImageFragment

/**
 * The main screen's study content: the current item on its card (a word, picture word, sentence
 * or pattern card of learning.inner; hanja on HanjaSection), previous / next through the items of
 * the active categories, and the item's favourite mark and learn level (1 unknown, 2 uncertain,
 * 3 learned; tapping the set level clears it), kept in UserWordStore. It starts at the item
 * studied last. The cover variant covers each new card until it is tapped (study mode "cover").
 * Settings read here: "Next card after OK" (key_ok_button_next), "Swap the buttons"
 * (key_button_swap: Know it first) and "Learn level marks" (key_user_marks: the level on the card).
 */
class LearningFragment : Fragment() {
    private var _binding: FragmentLearningBinding? = null
    val binding get() = _binding!!
    val mContainer = Container()
    private var hanjaSection: HanjaSection? = null

    var currentItem: Item3? = null
        private set

    inner class Container {
        /** Lays the content out again (after the hanja card has measured its character). */
        fun refreshLayout() {
            _binding?.root?.requestLayout()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLearningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val card = binding.containerLearningContent.layoutContent
        val levels = binding.containerLearningContent.fieldLearnlevelButtons
        binding.root.background = ThemeManager.getContentBackground()
        card.textCategory.setTextColor(ThemeManager.getTextNorColor())
        if (UserSettings.flag("key_button_swap", false)) levels.root.run {
            val unknown = indexOfChild(levels.buttonUnknown)
            val learned = indexOfChild(levels.buttonLearned)
            removeView(levels.buttonLearned)
            addView(levels.buttonLearned, unknown)
            removeView(levels.buttonUnknown)
            addView(levels.buttonUnknown, learned)
        }
        levels.buttonPrev.onThrottleClick { currentItem?.let { showItem(ItemRepository.getPrevItem(it)) } }
        levels.buttonNext.onThrottleClick { currentItem?.let { showItem(ItemRepository.getNextItem(it)) } }
        levels.buttonUnknown.onThrottleClick { setLearnLevel(1) }
        levels.buttonUncertain.onThrottleClick { setLearnLevel(2) }
        levels.buttonLearned.onThrottleClick { setLearnLevel(3) }
        levels.buttonUncertain.visibility = if (AppManager.getConstants().hideUncertain) View.GONE else View.VISIBLE
        card.buttonFavorite.onThrottleClick { currentItem?.let { UserWordStore.toggleFavorite(it); updateMarks() } }
        card.coverCard.setOnClickListener { it.visibility = View.GONE }
        val last = CategoryTypeStore.getHistoryItems().lastOrNull()
        showItem(last?.let { ItemRepository.getItem(it.second) } ?: ItemRepository.findFirstItem())
    }

    /** Shows the item on its card; null (past either end) leaves the current one. */
    fun showItem(item: Item3?) {
        item ?: return
        currentItem = item
        ItemRepository.setCurrentItem(item)
        val card = binding.containerLearningContent.layoutContent
        card.textCategory.text = getString(R.string.learning_position, item.category.name,
            ItemRepository.getItemIndex(item.categoryId, item.id), item.category.itemCount)
        val hanja = item.type == Item3.ItemType.HANJA
        card.contentScroll.visibility = if (hanja) View.VISIBLE else View.GONE
        card.containerCard.visibility = if (hanja) View.GONE else View.VISIBLE
        val transaction = childFragmentManager.beginTransaction()
        if (hanja) {
            childFragmentManager.findFragmentById(R.id.container_card)?.let { transaction.remove(it) }
        } else {
            transaction.replace(R.id.container_card, when (item.type) {
                Item3.ItemType.ELEMENTRY -> WordImageFragment.create2(item)
                Item3.ItemType.SENTENCE -> SentenceFragment.newInstance(item)
                Item3.ItemType.PATTERN -> PatternFragment.newInstance(item)
                else -> WordFragment.newInstance(item)
            })
        }
        transaction.commitNow()
        if (hanja) {
            (hanjaSection ?: HanjaSection().also { hanjaSection = it; it.bindFragment(this) }).updateContent(item)
        } else {
            // the hanja card's settings may have hidden these
            card.buttonFavorite.visibility = View.VISIBLE
            binding.containerLearningContent.fieldLearnlevelButtons.buttonUnknown.visibility = View.VISIBLE
            binding.containerLearningContent.fieldLearnlevelButtons.buttonLearned.visibility = View.VISIBLE
        }
        card.coverCard.visibility = if (arguments?.getBoolean("cover") == true) View.VISIBLE else View.GONE
        updateMarks()
    }

    private fun setLearnLevel(level: Int) {
        val item = currentItem ?: return
        if (UserWordStore.getLearnLevel(item.id) == level) UserWordStore.clearLearnLevel(level, item.id)
        else UserWordStore.setLearnLevel(level, item)
        updateMarks()
        // "Next card after OK": an item set learned makes way for the next one
        if (level == 3 && UserWordStore.getLearnLevel(item.id) == 3 && UserSettings.flag("key_ok_button_next", true)) {
            showItem(ItemRepository.getNextItem(item))
        }
    }

    private fun updateMarks() {
        val item = currentItem ?: return
        val favorite = UserWordStore.isFavorite(item.id)
        binding.containerLearningContent.layoutContent.buttonFavorite.apply {
            isSelected = favorite
            setImageResource(if (favorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        }
        val level = UserWordStore.getLearnLevel(item.id)
        binding.containerLearningContent.fieldLearnlevelButtons.run {
            listOf(buttonUnknown, buttonUncertain, buttonLearned).forEachIndexed { i, button -> button.isSelected = level == i + 1 }
        }
        binding.containerLearningContent.layoutContent.textLearnLevelMark.run {
            val mark = MARKS.getOrNull(level - 1)
            visibility = if (mark != null && UserSettings.flag("key_user_marks", true)) View.VISIBLE else View.GONE
            mark ?: return
            setText(mark.first)
            setBackgroundColor(resources.getColor(mark.second, null))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hanjaSection?.unregisterEventBus()
        hanjaSection = null
        _binding = null
    }

    companion object {
        /** The learn levels' marks on the card (1 unknown, 2 uncertain, 3 learned): label and colour. */
        private val MARKS = listOf(R.string.learn_level_unknown to R.color.learn_level_mark_unknown,
            R.string.learn_level_uncertain to R.color.learn_level_mark_uncertain, R.string.learn_level_learned to R.color.learn_level_mark_learned)

        /** cover: the variant of study mode "cover". */
        fun newInstance(cover: Boolean) = LearningFragment().apply { arguments = bundleOf("cover" to cover) }
    }
}
