package lib.wordbit.aichat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import lib.wordbit.R
import lib.wordbit.aichat.data.model.QuestionUserContent
import lib.wordbit.aichat.ui.QuestionHistoryFragment
import lib.wordbit.aichat.ui.ResponseGptFragment
import lib.wordbit.data.data3.Item3

/**
 * The AI explanation screen, started from a study card with the extra "item" (Item3). It shows
 * the answer (ResponseGptFragment) and the question history (QuestionHistoryFragment), each added
 * to the back stack; the fragments pop themselves on back and finish this screen from the first.
 * Without "item" (the Settings row "AI explanations") it opens on the history.
 */
class AiChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_chat)
        if (savedInstanceState == null) {
            val item = IntentCompat.getParcelableExtra(intent, EXTRA_ITEM, Item3::class.java)
            if (item == null) moveHistoryFragment() else moveFragment(ResponseGptFragment.newInstance(item))
        }
    }

    /** Opens an answer saved in history. */
    fun moveResponseFragment(content: QuestionUserContent) {
        moveFragment(ResponseGptFragment.newInstance(content))
    }

    /** Opens the question history. */
    fun moveHistoryFragment() {
        moveFragment(QuestionHistoryFragment.newInstance())
    }

    private fun moveFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_ai_chat, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val EXTRA_ITEM = "item"
    }
}
