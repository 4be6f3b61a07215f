package lib.wordbit.delivery.others

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.util.Hashtable
import lib.page.core.Prefs
import lib.wordbit.R
import lib.wordbit.quiz.DifficultyManager

/** A delivery card: the content and meaning of the item the delivery screen shows. */
abstract class DeliveryContentFragment(@LayoutRes layout: Int) : Fragment(layout) {
    protected val delivery get() = requireActivity() as DeliveryOthersActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delivery.viewModel.getContent().observe(viewLifecycleOwner) { show(it) }
    }

    protected open fun show(item: Hashtable<String, String>) {
        view?.findViewById<TextView>(R.id.text_content)?.text = item["content"]
        view?.findViewById<TextView>(R.id.text_meaning)?.text = item["meaning"]
    }
}

class DeliveryFunFragment : DeliveryContentFragment(R.layout.fragment_delivery_fun)

class DeliveryPatternFragment : DeliveryContentFragment(R.layout.fragment_delivery_pattern)

class DeliveryFourWordFragment : DeliveryContentFragment(R.layout.fragment_delivery_four_word)

class DeliveryIdiomFragment : DeliveryContentFragment(R.layout.fragment_delivery_idiom)

/**
 * The talk card: step 1 shows the line and, by difficulty, a hint of the reply (easy: its first
 * word, normal: its word count, hard: none); step 2 shows the reply.
 */
class DeliveryTalkFragment : DeliveryContentFragment(R.layout.fragment_delivery_talk) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delivery.viewModel.getStep().observe(viewLifecycleOwner) { updateDifficultyButton() }
    }

    override fun show(item: Hashtable<String, String>) {
        super.show(item)
        updateDifficultyButton()
    }

    fun updateDifficultyButton() {
        val reply = delivery.viewModel.getContent().value?.get("meaning") ?: return
        val stepOne = delivery.viewModel.getStep().value == DeliveryOthersActivity.getStepOne()
        view?.findViewById<TextView>(R.id.text_meaning)?.isVisible = !stepOne
        val words = reply.split(" ").filter { it.isNotBlank() }
        view?.findViewById<TextView>(R.id.text_hint)?.text = if (!stepOne) "" else when (DifficultyManager.getDifficulty()) {
            DifficultyManager.DifficultyLevel.EASY -> "${words.firstOrNull() ?: ""} …"
            DifficultyManager.DifficultyLevel.NORMAL -> getString(R.string.talk_hint_words, words.size)
            else -> ""
        }
    }

    companion object {
        private const val KEY_TALK_TYPE = "KEY_TALK_TYPE"
        /** Talk types: items in order, a random item, a random item each time (the cycle's order). */
        private const val PATTERN_EASY = 0
        private const val RANDOM = 1
        private const val PATTERN_RANDOM = 2

        fun getKeyTalkType(): String = KEY_TALK_TYPE
        fun getPatternEasy(): Int = PATTERN_EASY
        fun getRandom(): Int = RANDOM
        fun getPatternRandom(): Int = PATTERN_RANDOM
    }
}
