/*
 * Edits one memo, taken from the user_content extra, or builds a new one of the type extra. Saving
 * trims the text and rejects empty text with a toast. Otherwise it saves a copy with the new text
 * and done flag through UserRepository, returns RESULT_OK carrying the saved memo, and finishes.
 * Leaving without saving keeps Android's default RESULT_CANCELED.
 */
package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import lib.page.core.UserContent
import lib.page.core.user.UserRepository
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

/**
 * Writes a memo of a kind (extra type), or edits one (extra user_content); saving returns
 * RESULT_OK with the saved memo as "user_content" (with save_msg_require, a toast says so).
 */
class UserEditActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_edit)
        val memo = IntentCompat.getParcelableExtra(intent, "user_content", UserContent::class.java)
            ?: UserContent(type = intent.getStringExtra("type") ?: MemoDeliveryActivity.TYPES[0])
        val edit = ActivityCompat.requireViewById<EditText>(this, R.id.edit_memo).apply { setText(memo.content) }
        val done = ActivityCompat.requireViewById<CheckBox>(this, R.id.check_memo_done).apply {
            isChecked = memo.done
            // The done box appears only for memos whose id is not 0.
            isVisible = memo.id != 0
        }
        ActivityCompat.requireViewById<TextView>(this, R.id.btn_memo_save).setOnClickListener {
            val text = edit.text.toString().trim()
            // Text that is only whitespace counts as empty after trimming; nothing is saved and
            // the screen stays open.
            if (text.isEmpty()) {
                ToastUtil2.message(getString(R.string.memo_empty_msg))
                return@setOnClickListener
            }
            // copy keeps the memo's id and type, so an edit replaces that memo. The repository's
            // returned memo is the one sent back.
            val saved = UserRepository.getInstance().save(memo.copy(content = text, done = done.isChecked))
            if (intent.getBooleanExtra("save_msg_require", false)) ToastUtil2.message(getString(R.string.memo_saved))
            // MemoDeliveryActivity's launcher reloads its lists on this RESULT_OK.
            setResult(Activity.RESULT_OK, Intent().putExtra("user_content", saved))
            finish()
        }
    }
}
