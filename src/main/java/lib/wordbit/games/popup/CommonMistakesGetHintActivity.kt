/*
 * Shows a see-through popup that offers more common-mistakes hints in exchange for an ad. The
 * popup never plays the ad itself. The ad button logs an event, posts a ShowAdEvent on the default
 * EventBus for a subscriber elsewhere, and finishes. The close button only logs and finishes.
 */
package lib.wordbit.games.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import lib.page.core.ActivityTranslucency
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.EventBus
import lib.page.core.SpellBoxHelper
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.ActivityCommonMistakesGetHintBinding

class CommonMistakesGetHintActivity : BaseActivity2() {
    private lateinit var _binding: ActivityCommonMistakesGetHintBinding

    /**
     * Carries no data; its type alone tells an EventBus subscriber that the user chose to watch an
     * ad.
     */
    class ShowAdEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        useLockScreen = false
        super.onCreate(savedInstanceState)
        EventLogger.sendEventLog("common_mistakes_get_hint_pop_up")

        // A transparent window background plus translucency keeps the screen underneath visible
        // behind the popup. From Android R the public setTranslucent is used; older versions go
        // through ActivityTranslucency.convert.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(true)
        } else {
            ActivityTranslucency.convert(this)
        }

        _binding = ActivityCommonMistakesGetHintBinding.inflate(layoutInflater)
        _binding.setLifecycleOwner(this)
        setContentView(_binding.root)

        // This popup never shows the ad itself; it posts the request to whoever listens on
        // EventBus and then closes.
        _binding.showAd.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_get_hint_show_ad")
            EventBus.getDefault().post(ShowAdEvent())
            finish()
        }
        _binding.close.onThrottleClick {
            EventLogger.sendEventLog("common_mistakes_get_hint_pop_up_close")
            finish()
        }

        _binding.title02.text = getString(R.string.game_common_mistakes_hint_get_more, 3)
        _binding.hintIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_waddle_hint_group, theme))
        // The tooltip shows only when the spell box check returns true for this activity.
        _binding.tooltip.visibility = if(SpellBoxHelper.spellBoxChecker.check(this))
            View.VISIBLE else View.GONE
    }
}
