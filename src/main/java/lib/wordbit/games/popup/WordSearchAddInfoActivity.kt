/*
 * Shows a reward-unlock popup as a see-through activity over the previous screen and hands the
 * user's choice back through EventBus. onCreate makes the window translucent, binds the
 * layout to WordSearchAddInfoViewModel, and logs that the popup was shown. It then collects the
 * view model's event flow. A Close event posts ShowResultEvent, and a ShowAd event posts
 * RewardEvent when the KEYWORD extra is present. Either event finishes the activity. Every log
 * name is picked by the ALREADY_UNLOCKED extra, which selects the "af" variant.
 */
package lib.wordbit.games.popup

import android.app.Activity
import android.app.ActivityOptions
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.EventBus
import lib.page.core.SpellBoxHelper
import lib.page.core.util.EventLogger
import lib.wordbit.databinding.DialogInfoPopupReward1Binding
import lib.wordbit.games.WordSearchAddInfoViewModel

class WordSearchAddInfoActivity : BaseActivity2() {

    companion object {
        /**
         * Intent extra key read once in onCreate; a missing extra counts as false.
         */
        const val ALREADY_UNLOCKED = "ALREADY_UNLOCKED"
    }

    private val viewModel by viewModels<WordSearchAddInfoViewModel>()

    lateinit var binding: DialogInfoPopupReward1Binding

    /**
     * Used below API 30: finds Activity's non-public getActivityOptions and convertToTranslucent
     * by reflection, then calls convertToTranslucent with a null listener and the options it just
     * read.
     */
    fun Activity.convertActivityToTranslucent() {
        try {
            val getActivityOptions: Method = Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions.isAccessible = true
            val options = getActivityOptions.invoke(this)

            val classes: Array<Class<*>> = Activity::class.java.declaredClasses
            var translucentConversionListenerClazz: Class<*>? = null
            for (clazz in classes) {
                // Keeps the last nested class whose name matches; if none matches, the null
                // parameter type makes getDeclaredMethod throw, which the catch below absorbs.
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz
                }
            }
            val convertToTranslucent: Method = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent",
                translucentConversionListenerClazz,
                ActivityOptions::class.java
            )
            convertToTranslucent.isAccessible = true
            convertToTranslucent.invoke(this, null, options)
        } catch (e: CancellationException) {
            // Cancellation is rethrown; any other Throwable is dropped and the window keeps its
            // current state.
            throw e
        } catch (ignored: Throwable) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        useLockScreen = false
        super.onCreate(savedInstanceState)

        // A transparent window background lets only the dialog layout show over the previous
        // screen.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(true)
        } else {
            convertActivityToTranslucent()
        }

        binding = DialogInfoPopupReward1Binding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        binding.textView45.visibility = View.INVISIBLE

        val isAlreadyUnlocked = intent.getBooleanExtra(ALREADY_UNLOCKED, false)

        if(isAlreadyUnlocked) {
            EventLogger.sendEventLog("game_infinite_af_unlock_reward_activity")
        } else {
            EventLogger.sendEventLog("game_infinite_unlock_reward_activity")
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; flowOn moves only the
            // upstream to Default, so the collect block and finish() run on lifecycleScope's main
            // dispatcher.
            viewModel.eventChannelFlow.flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
                .collect { event ->
                    when (event) {
                        is WordSearchAddInfoViewModel.Event.Close -> {
                            // Posted before finishing, so subscribers learn whether to show the
                            // result.
                            EventBus.getDefault().post(ShowResultEvent(event.shouldShowResult))
                            finish()

                            if(isAlreadyUnlocked) {
                                EventLogger.sendEventLog("game_infinite_af_unlock_reward_cancel")
                            } else {
                                EventLogger.sendEventLog("game_infinite_unlock_reward_cancel")
                            }
                        }

                        is WordSearchAddInfoViewModel.Event.ShowAd -> {
                            // With no KEYWORD extra, nothing is posted, but the popup still closes
                            // and logs the call.
                            intent.getStringExtra("KEYWORD")?.let {
                                EventBus.getDefault().post(RewardEvent(it))
                            }

                            finish()

                            if(isAlreadyUnlocked) {
                                EventLogger.sendEventLog("game_infinite_af_unlock_reward_call")
                            } else {
                                EventLogger.sendEventLog("game_infinite_unlock_reward_call")
                            }
                        }
                    }
                }
        }
        // GONE removes the tooltip from layout entirely rather than just hiding it.
        binding.tooltip.visibility = if(SpellBoxHelper.isEnable(this)) View.VISIBLE else View.GONE
    }

    data class ShowResultEvent(
        val shouldShowResult: Boolean = false
    )

    /**
     * Posted here with only the word, so type is always "extend".
     */
    data class RewardEvent(
        val word: String,
        val type: String = "extend"
    )
}
