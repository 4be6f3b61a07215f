/*
 * Shows a transparent popup over the lock screen that offers a word-search reward, driven by a
 * view model whose events decide what happens next. onCreate first makes the window translucent.
 * It then inflates the data-bound layout, wiring in the view model and this activity as lifecycle
 * owner. Finally it collects the view model's event flow and passes each event to EventCollector,
 * which finishes this activity or opens another one.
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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import lib.page.core.SpellBoxHelper
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.databinding.DialogInfoPopupReward1Binding
import lib.wordbit.games.WordSearchAddInfoViewModel

class WordSearchAddInfoActivity2 : LockScreenActivity2() {
    private val viewModel by viewModels<WordSearchAddInfoViewModel>()

    /**
     * EventCollector builds this from a Close event's flag; it defaults to false when constructed
     * without an argument.
     */
    data class ShowResultEvent(val shouldShowResult: Boolean = false)

    // Makes the activity translucent through hidden Activity methods; failures are ignored.
    fun Activity.convertActivityToTranslucent() {
        try {
            val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
            getActivityOptions.isAccessible = true
            // The options object read here is passed as the second argument of
            // convertToTranslucent below.
            val options = getActivityOptions.invoke(this)
            val classes = Activity::class.java.declaredClasses
            var translucentConversionListenerClass: Class<*>? = null
            // The loop keeps the last declared nested class whose simple name contains the text,
            // and leaves the variable null if none matches.
            for (clazz in classes) {
                if (clazz.simpleName.contains("TranslucentConversionListener")) {
                    translucentConversionListenerClass = clazz
                }
            }
            val convertToTranslucent = Activity::class.java.getDeclaredMethod(
                "convertToTranslucent",
                translucentConversionListenerClass,
                ActivityOptions::class.java
            )
            convertToTranslucent.isAccessible = true
            // A null listener is passed, so no callback reports when the conversion completes.
            convertToTranslucent.invoke(this, null, options)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not swallow it.
            throw e
        } catch (t: Throwable) {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Activity.setTranslucent is public from API 30; older versions go through the reflective
        // helper above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setTranslucent(true)
        } else {
            convertActivityToTranslucent()
        }
        // binding is lateinit, so it must be assigned here before setContentView or any other
        // read, or the read throws.
        binding = DialogInfoPopupReward1Binding.inflate(layoutInflater).apply {
            this.viewModel = this@WordSearchAddInfoActivity2.viewModel
            this.lifecycleOwner = this@WordSearchAddInfoActivity2
        }
        setContentView(binding.root)
        EventLogger.sendEventLog("game_infinite_lock_reward_activity")
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts when the activity
            // returns to STARTED; lifecycleScope cancels the whole job on destroy.
            viewModel.eventChannelFlow
                .flowWithLifecycle(lifecycle)
                .flowOn(Dispatchers.Default)
                .collect(EventCollector(this@WordSearchAddInfoActivity2))
        }
        // The tooltip is visible under the same SpellBoxHelper check that gates the reward toast
        // in EventCollector.
        binding.tooltip.visibility = if (SpellBoxHelper.isEnabled(this)) View.VISIBLE else View.GONE
    }

    lateinit var binding: DialogInfoPopupReward1Binding
}
