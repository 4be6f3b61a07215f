package lib.wordbit.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.FirstGuideDialogAction
import lib.page.core.ExamGuideState
import lib.page.core.ItemNoteStore
import lib.page.core.ItemRepository
import lib.page.core.LayoutLaunchAction
import lib.page.core.PrevMatchEvent
import lib.page.core.PreviewMatchingGameEvent
import lib.page.core.QuizContainer
import lib.page.core.RepeatManager
import lib.page.core.SimpleActionbarState
import lib.page.core.StartedStateCoroutine
import lib.page.core.StudyModeEvent
import lib.page.core.util.ToastUtil2
import lib.wordbit.ItemNavigator
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.databinding.FragmentQuizBinding
import lib.wordbit.databinding.LayoutQuizCoordinatorFrameBinding
import lib.wordbit.delivery.preview.PreviewMatchOpener
import lib.wordbit.quiz.QuizDifficulty.QuizType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen's quiz (study mode "quiz"): the current item asked as a quiz of its type
 * (QuizDifficulty), with the header and option row run by QuizContainer. An answer is scored and
 * stored as the item's learn level (right: learned, wrong: unknown); next goes on through the
 * items of the active categories that pass the learn-level filter, and round again from the first
 * while the repeat is on.
 */
class QuizFragment : Fragment() {
    private var _binding: FragmentQuizBinding? = null
    val binding get() = _binding!!
    private val container = QuizContainer()
    val mItemContoller = ItemController()

    var currentItem: Item3? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuizBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container.bindFragment(this)
        container.setQuizBlock { show -> activity?.findViewById<View>(R.id.main_action_bar)?.isVisible = show }
        activity?.findViewById<View>(R.id.main_action_bar)?.isVisible = SimpleActionbarState.isShow()
        LayoutLaunchAction(this, container).invoke()
        lifecycleScope.launch { StartedStateCoroutine(this@QuizFragment, container).invoke(this) }
        subscribeCategory(ItemNavigator.Direction.CURRENT)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        container.unregisterEventBus()
        _binding = null
    }

    /** The active categories changed: the item in that direction from the current one. */
    fun subscribeCategory(direction: ItemNavigator.Direction) = showItem(find(direction))

    /** The learn-level filter changed: the item in that direction that passes it. */
    fun subscribeLearnLevel(direction: ItemNavigator.Direction) = showItem(find(direction))

    /** Asks the item; null (none left) keeps the one shown. */
    fun showItem(item: Item3?) {
        item ?: return
        currentItem = item
        ItemRepository.setCurrentItem(item)
        mItemContoller.refreshQuiz(item, true)
        container.setFavoriteSelected(UserWordStore.isFavorite(item.id))
        container.processItem(item)
        FirstGuideDialogAction(ExamGuideState(item.type == Item3.ItemType.EXAM), requireActivity()).invoke(true)
    }

    /** The next item; past the last one, the first again while repeating (a new round). */
    private fun next() {
        val repeat = RepeatManager.getInstance()
        val item = find(ItemNavigator.Direction.NEXT) ?: if (repeat.isRepeating()) {
            repeat.nextRound()
            binding.fieldQuiz.containerQuizContent.btnRepeat.text = repeat.getRepeatCount().toString()
            firstItem()
        } else null
        if (item == null) ToastUtil2.message(R.string.quiz_end, Toast.LENGTH_SHORT) else showItem(item)
    }

    private fun firstItem(): Item3? = ItemRepository.findFirstItem()?.let { if (passes(it)) it else after(it, ItemNavigator.Direction.NEXT) }

    /**
     * The item to show in the direction from the current one (the one studied last, else the
     * first of the active categories) that passes the learn-level filter.
     */
    private fun find(direction: ItemNavigator.Direction): Item3? {
        val last = CategoryTypeStore.getHistoryItems().lastOrNull()?.let { ItemRepository.getItem(it.second) }
        val current = (ItemNoteStore.currentItem ?: last)?.takeIf { it.categoryId in CategoryTypeStore.getCategories() }
            ?: return firstItem()
        return when (direction) {
            // none passing ahead: from the first that passes
            ItemNavigator.Direction.CURRENT -> if (passes(current)) current else after(current, ItemNavigator.Direction.NEXT) ?: firstItem()
            else -> after(current, direction)
        }
    }

    private fun after(item: Item3, direction: ItemNavigator.Direction): Item3? {
        var step: Item3? = item
        do {
            step = if (direction == ItemNavigator.Direction.PREV) ItemRepository.getPrevItem(step!!) else ItemRepository.getNextItem(step!!)
        } while (step != null && !passes(step))
        return step
    }

    /** Whether the item's learn level passes the filter ("all", "unknown", "uncertain", "learned"). */
    private fun passes(item: Item3): Boolean = when (CategoryTypeStore.getLearnLevel()) {
        "unknown" -> UserWordStore.getLearnLevel(item.id) == 1
        "uncertain" -> UserWordStore.getLearnLevel(item.id) == 2
        "learned" -> UserWordStore.getLearnLevel(item.id) == 3
        else -> true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStudyModeEvent(event: StudyModeEvent) {
        if (UserSettings.getStudyMode() == "quiz") mItemContoller.refreshQuiz(currentItem, true) else activity?.recreate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrevMatchEvent(event: PrevMatchEvent) {
        PreviewMatchOpener(requireActivity()).onPreviewMatchingGame(PreviewMatchingGameEvent())
    }

    /** Builds the quiz of an item into the part of its type and scores the answer. */
    inner class ItemController {
        /** newType: the type is worked out again (the switch's random pick drawn anew). */
        fun refreshQuiz(item: Item3?, newType: Boolean) {
            item ?: return
            if (newType) QuizDifficulty.quizType = QuizDifficulty.typeFor(item)
            container.updateQuizLayout()
            build(item, part(QuizDifficulty.quizType))
        }

        fun refreshSwitch(item: Item3?) = refreshQuiz(item, true)

        /** The repeat has started: from the first item. */
        fun restartRepeat() = showItem(firstItem())

        private fun part(type: QuizType): LayoutQuizCoordinatorFrameBinding.QuizType = binding.fieldQuiz.containerQuizContent.run {
            when (type) {
                QuizType.x1CHOICE -> layoutQuizType4x1
                QuizType.x1CHOICE_SWITCH -> layoutQuizType4x1Switch
                QuizType.SPELLING -> layoutQuizTypeSpelling
                QuizType.ORDERING_WORD_SPELLING -> layoutQuizTypeOrderingWordSpelling
                QuizType.ORDERING_SENTENCE -> layoutQuizTypeOrderingSentence
                QuizType.ORDERING_PATTERN -> layoutQuizTypeOrderingPattern
                QuizType.ORDERING_EXAM -> layoutQuizType5x1ExamSwitch
            }
        }

        private fun build(item: Item3, part: LayoutQuizCoordinatorFrameBinding.QuizType) {
            val word = item.content
            val meaning = item.meaning.text
            part.layoutQuizAnswers.removeAllViews()
            part.textQuizResult.text = ""
            part.buttonQuizNext.visibility = View.GONE
            part.buttonQuizNext.setOnClickListener { next() }
            part.textQuizQuestion.setTextColor(ThemeManager.getQuizQuestionColor())
            when (val type = QuizDifficulty.quizType) {
                QuizType.x1CHOICE, QuizType.x1CHOICE_SWITCH, QuizType.ORDERING_EXAM -> {
                    // the switched choice asks the meaning and offers words
                    val switched = type == QuizType.x1CHOICE_SWITCH
                    part.textQuizQuestion.text = if (switched) meaning else word
                    val peers = ItemRepository.getPeers(item, if (type == QuizType.ORDERING_EXAM) 4 else 3)
                    (peers + item).shuffled().forEach { option ->
                        answer(part, if (switched) option.content else option.meaning.text) {
                            score(part, item, option.id == item.id, if (switched) word else meaning)
                        }
                    }
                }
                QuizType.SPELLING -> {
                    part.textQuizQuestion.text = listOf(meaning, QuizDifficulty.spellingHint(word)).filter { it.isNotEmpty() }.joinToString("\n")
                    val input = EditText(requireContext()).apply { isSingleLine = true; ThemeManager.applyEditTextStyle(this) }
                    part.layoutQuizAnswers.addView(input)
                    answer(part, getString(R.string.quiz_check)) { score(part, item, input.text.toString().trim().equals(word, true), word) }
                }
                else -> {
                    // letters of a word, words of a sentence or pattern, tapped in order
                    val letters = type == QuizType.ORDERING_WORD_SPELLING
                    val pieces = if (letters) word.map { it.toString() } else word.split(" ").filter { it.isNotEmpty() }
                    val glue = if (letters) "" else " "
                    val placed = pieces.take(QuizDifficulty.givenPieces(pieces.size)).toMutableList()
                    part.textQuizQuestion.text = meaning
                    val line = TextView(requireContext()).apply { text = placed.joinToString(glue); textSize = 20f; setTextColor(ThemeManager.getQuizQuestionColor()) }
                    part.layoutQuizAnswers.addView(line)
                    pieces.drop(placed.size).shuffled().forEach { piece ->
                        answer(part, piece) { button ->
                            button.isEnabled = false
                            placed += piece
                            line.text = placed.joinToString(glue)
                            if (placed.size == pieces.size) score(part, item, placed == pieces, pieces.joinToString(glue))
                        }
                    }
                }
            }
        }

        private fun answer(part: LayoutQuizCoordinatorFrameBinding.QuizType, text: String, onClick: (View) -> Unit) {
            part.layoutQuizAnswers.addView(Button(requireContext()).apply {
                this.text = text
                isAllCaps = false
                setOnClickListener(onClick)
            })
        }

        /** Right sets the item learned, wrong unknown; the answers close and next shows. */
        private fun score(part: LayoutQuizCoordinatorFrameBinding.QuizType, item: Item3, right: Boolean, answer: String) {
            UserWordStore.setLearnLevel(if (right) 3 else 1, item)
            part.textQuizResult.text = if (right) getString(R.string.quiz_right) else getString(R.string.quiz_wrong, answer)
            part.textQuizResult.setTextColor(resources.getColor(if (right) R.color.quiz_right else R.color.quiz_wrong, null))
            part.layoutQuizAnswers.children.forEach { it.isEnabled = false }
            part.buttonQuizNext.visibility = View.VISIBLE
        }
    }
}
