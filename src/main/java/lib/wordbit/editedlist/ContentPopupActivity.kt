package lib.wordbit.editedlist

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import lib.page.core.ItemRepository
import lib.page.core.util.EventLogger

/** A word's card over the screen that opened it (extra item_id): the word and its meanings; a tap closes it. */
class ContentPopupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = ItemRepository.getItem(intent.getIntExtra("item_id", 0))
        if (item == null) {
            finish()
            return
        }
        EventLogger.sendEventLog("content_popup_${intent.getStringExtra("stage") ?: "open"}")
        setContentView(TextView(this).apply {
            text = "${item.content}\n\n${item.meaning.text}"
            textSize = 18f
            setPadding(48, 48, 48, 48)
            setCompoundDrawablesWithIntrinsicBounds(0, intent.getIntExtra("icon", 0), 0, 0)
            setOnClickListener { finish() }
        })
    }
}
