/*
 * Shows a see-through popup that offers more Waddle hints of one kind in exchange for an ad. The
 * kind comes from the TYPE intent extra as a HintKind name. It picks the log event names, the
 * title text, and the icon's type, badge number, badge color and drawable. Watching the ad posts a
 * WaddleRewardEvent on the default EventBus and finishes; closing only logs and finishes. Before
 * Android R, translucency is reached by reflection on hidden Activity methods.
 */
package lib.wordbit.games.popup

import android.app.Activity
import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import java.util.concurrent.CancellationException
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.EventBus
import lib.page.core.HintKind
import lib.page.core.SpellBoxHelper
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.ActivityWaddleGetHintBinding
import lib.wordbit.games.waddle.WaddleHintView

class WaddleGetHintActivity : BaseActivity2() {

    private lateinit var _binding: ActivityWaddleGetHintBinding

    /**
     * Tells the EventBus subscriber which kind of hint the user wants as the reward.
     */
    data class WaddleRewardEvent(val type: HintKind)

    override fun onCreate(savedInstanceState: Bundle?) {
        useLockScreen = false
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(true)
        } else {
            this@WaddleGetHintActivity.convertActivityToTranslucent()
        }

        _binding = ActivityWaddleGetHintBinding.inflate(layoutInflater)
        _binding.setLifecycleOwner(this)
        setContentView(_binding.root)

        /**
         * A missing extra falls back to Eraser, while a name that matches no HintKind makes
         * valueOf throw IllegalArgumentException.
         */
        val type = intent.getStringExtra(TYPE)?.let { HintKind.valueOf(it) } ?: HintKind.Eraser

        _binding.showAd.onThrottleClick {
            when(type) {
                HintKind.Eraser -> EventLogger.sendEventLog("game_waddle_more_hint_eraser_show_ad")
                HintKind.Bulb -> EventLogger.sendEventLog("game_waddle_more_hint_bulb_show_ad")
            }
            // The event is built from the extra again rather than from type. With no TYPE extra
            // nothing is posted, even though the log call above used the Eraser fallback.
            intent.getStringExtra(TYPE)?.let { type ->
                EventBus.getDefault().post(WaddleRewardEvent(type = HintKind.valueOf(type)))
            }
            finish()
        }
        _binding.close.onThrottleClick {
            when(type) {
                HintKind.Eraser -> EventLogger.sendEventLog("game_waddle_more_hint_eraser_close")
                HintKind.Bulb -> EventLogger.sendEventLog("game_waddle_more_hint_bulb_close")
            }
            finish()
        }

        when(type) {
            HintKind.Eraser -> EventLogger.sendEventLog("game_waddle_more_hint_eraser")
            HintKind.Bulb -> EventLogger.sendEventLog("game_waddle_more_hint_bulb")
        }

        /**
         * Each kind keeps its title argument and badge number equal: Eraser uses 3 and the eraser
         * drawable, Bulb uses 2 and the group drawable. For Bulb, for example, the badge text
         * becomes "2".
         */
        _binding.title02.text = when(type) {
            HintKind.Eraser -> getString(R.string.game_waddle_get_eraser_hint, 3)
            HintKind.Bulb -> getString(R.string.game_waddle_get_bulb_hint, 2)
        }
        _binding.hintIcon.type = (
            when(type){
                HintKind.Eraser -> WaddleHintView.HintType.Eraser
                HintKind.Bulb -> WaddleHintView.HintType.Bulb
            }
        )
        _binding.hintIcon.badgeText = (
            when(type) {
                HintKind.Eraser -> 3
                HintKind.Bulb -> 2
            }.toString()
        )
        _binding.hintIcon.badgeColor = (when(type) {
                HintKind.Eraser -> Color.parseColor("#00bdc3")
                HintKind.Bulb -> Color.parseColor("#f6b019")
            }
        )
        _binding.hintIcon.imageDrawable = (ResourcesCompat.getDrawable(resources, when(type) {
            HintKind.Eraser -> R.drawable.ic_waddle_hint_eraser
            HintKind.Bulb -> R.drawable.ic_waddle_hint_group
        }, theme))

        _binding.tooltip.visibility = if(SpellBoxHelper.spellBoxChecker.check(this))
            View.VISIBLE else View.GONE
    }

    // Makes the activity translucent through hidden Activity methods (used before Android R)
    fun Activity.convertActivityToTranslucent() {
        try {
            // Calls the hidden getActivityOptions on this activity so its result can be handed to
            // convertToTranslucent.
            val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions.isAccessible = true
            val options = getActivityOptions.invoke(this@convertActivityToTranslucent)

            val classes = Activity::class.java.declaredClasses
            var translucentConversionListenerClazz: Class<*>? = null
            // Picks the nested class whose simple name contains TranslucentConversionListener,
            // needed only as a parameter type to find the convertToTranslucent overload. If
            // several classes match, the last one wins.
            for (clazz in classes) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }
            val convertToTranslucent = Activity::class.java.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions::class.java)
            convertToTranslucent.isAccessible = true
            // A null listener is passed, so no callback reports when the conversion completes.
            convertToTranslucent.invoke(this@convertActivityToTranslucent, null, options)
        } catch(e: CancellationException) {
            // CancellationException is rethrown. Any other failure, such as a hidden method not
            // existing, is ignored, and the activity keeps its current appearance.
            throw e
        } catch (e: Throwable) { }
    }

    companion object {
        const val TYPE = "TYPE"
    }
}
