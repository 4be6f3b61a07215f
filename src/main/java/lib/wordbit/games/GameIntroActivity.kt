package lib.wordbit.games

import android.app.KeyguardManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus

/**
 * Opened over the lock screen when a time-attack round is to be continued: asks the device to
 * unlock, then tells the game to continue (ExtendEvent) or, if the unlock is cancelled, to show
 * its result (ShowResultEvent).
 */
class GameIntroActivity : AppCompatActivity() {

    class ExtendEvent {
        fun action(): String = "extend"
    }

    class ShowResultEvent(private val show: Boolean = true) {
        fun isShow(): Boolean = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val keyguard = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && keyguard.isKeyguardLocked) {
            keyguard.requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {
                override fun onDismissSucceeded() = done(ExtendEvent())
                override fun onDismissCancelled() = done(ShowResultEvent())
                override fun onDismissError() = done(ShowResultEvent())
            })
        } else {
            done(ExtendEvent())
        }
    }

    private fun done(event: Any) {
        EventBus.getDefault().post(event)
        finish()
    }
}
