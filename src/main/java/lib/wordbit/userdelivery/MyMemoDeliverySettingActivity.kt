/*
 * A single checkbox stores the memo lists' sort order as a Prefs int under the SortSettings key:
 * checked is 1 (oldest first), unchecked is 0. The close button finishes the screen.
 */
package lib.wordbit.userdelivery

import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import lib.page.core.Prefs
import lib.wordbit.R

/** The memo lists' setting: newest first (0) or oldest first (1). */
class MyMemoDeliverySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_memo_delivery_setting)
        ActivityCompat.requireViewById<CheckBox>(this, R.id.check_oldest_first).apply {
            // Any stored value other than 1, including the default 0 for a missing key, shows as
            // unchecked.
            isChecked = Prefs.getInt(SortSettings.orderKey.get(), 0) == 1
            // The order is written on every toggle; there is no separate save step.
            setOnCheckedChangeListener { _, checked -> Prefs.putInt(SortSettings.orderKey.get(), if (checked) 1 else 0) }
        }
        ActivityCompat.requireViewById<View>(this, R.id.btn_memo_setting_close).setOnClickListener { finish() }
    }
}
