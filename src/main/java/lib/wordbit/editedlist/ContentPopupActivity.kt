package lib.wordbit.editedlist

import android.os.Bundle
import android.widget.TextView
import lib.page.core.BaseActivity2
import lib.page.core.ItemRepository

/**
 * A word's card opened from the games (extras item_id, icon, stage): the word and its meanings;
 * a tap closes it.
 */
class ContentPopupActivity : BaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        useLockScreen = false
        super.onCreate(savedInstanceState)
        val item = ItemRepository.getItem(intent.getIntExtra("item_id", 0))
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = item?.let { "${it.content}\n\n${it.data.meaningText}" }
            setOnClickListener { finish() }
        })
    }
}
