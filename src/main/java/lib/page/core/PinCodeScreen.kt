package lib.page.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import lib.wordbit.data.user.UserSettings

/**
 * The app's PIN screen, shown over the keyguard in place of the lock screen while the PIN is on
 * (UserSettings.isPinEnabled). Back does not close it; typing the stored PIN does.
 */
class PinCodeScreen : Activity() {
    class Launcher(private val context: Context) {
        fun show() = context.startActivity(Intent(context, PinCodeScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) setShowWhenLocked(true)
        else window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        val input = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            gravity = Gravity.CENTER
            setHint(R.string.pin_code_hint)
            doAfterTextChanged { if (it.toString() == UserSettings.pinCode()) finish() }
        }
        setContentView(input)
    }

    @Deprecated("The PIN screen stays until the PIN is typed.")
    override fun onBackPressed() {}

    companion object {
        fun with(context: Context) = Launcher(context)
    }
}
