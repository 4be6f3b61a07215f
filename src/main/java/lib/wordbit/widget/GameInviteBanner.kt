/*
 * Shows a horizontally swiping banner of four game cards with a page indicator, and advances it
 * one page every four seconds. The constructor inflates the layout and gives the pager a
 * GameInviteBannerAdapter, whose huge item count lets it swipe without end. It also wires drag
 * callbacks that pause auto paging, log the swipe and show or hide the tooltip. startPaging
 * launches the timer coroutine and stores it in job, and stopPaging or window detach cancels it.
 */
package lib.wordbit.widget

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import lib.page.core.GameBannerItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.LayoutGameInviteBannerBinding

class GameInviteBanner : LinearLayout {

    /**
     * Null only until the constructor assigns it; the paging coroutine and the helpers read it
     * through null-safe calls.
     */
    var binding: LayoutGameInviteBannerBinding? = null

    /**
     * The current auto-paging coroutine, replaced by each startPaging call and cancelled by
     * stopPaging or detach.
     */
    var job: Job? = null
    /**
     * True from the start of a user drag until the pager settles, so only user swipes restart
     * paging and log events.
     */
    var isUserDragging = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated without attaching to this layout, then added with addView(root) once the pager
        // and indicator are set up.
        binding = LayoutGameInviteBannerBinding.inflate(LayoutInflater.from(context), this, false).apply {
            val itemList = listOf(
                GameBannerItem(
                    R.drawable.choose_game_infinite_background,
                    R.drawable.choose_game_infinity_background_inside,
                    context.getString(R.string.game_choose_game_infinite),
                    context.getString(R.string.game_choose_game_infinite_desc),
                    R.drawable.img_choose_game_infinite,
                ),
                GameBannerItem(
                    R.drawable.choose_game_time_attack_background,
                    R.drawable.choose_game_time_attack_background_inside,
                    context.getString(R.string.game_choose_game_time_attack),
                    context.getString(R.string.game_choose_game_time_attack_desc),
                    R.drawable.img_choose_game_rocket,
                ),
                GameBannerItem(
                    R.drawable.choose_game_waddle_background,
                    R.drawable.choose_game_waddle_background_inside,
                    context.getString(R.string.game_choose_game_waddle),
                    context.getString(R.string.game_choose_game_waddle_desc),
                    R.drawable.img_choose_game_waddle,
                ),
                GameBannerItem(
                    R.drawable.choose_game_common_mistakes_background,
                    R.drawable.choose_game_common_mistakes_background_inside,
                    context.getString(R.string.txt_common_mistakes),
                    context.getString(R.string.txt_common_mistakes_desc),
                    R.drawable.img_choose_game_common_mistakes,
                ),
            )
            val indicator = indicator
            val pager = pager
            // tag is this view's own tag; a null tag becomes the text "null" in the adapter's
            // click event names.
            pager.adapter = GameInviteBannerAdapter(itemList, tag.toString())
            // The indicator gets the real card count (4), not the adapter's Int.MAX_VALUE, with
            // dot 0 selected.
            indicator.setupWithPager(pager, itemList.size, 0)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // A user drag pauses auto paging; when that drag settles to idle, paging
                    // restarts with a fresh four-second wait.
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        isUserDragging = true
                        stopPaging()
                    } else if (state == ViewPager2.SCROLL_STATE_IDLE && isUserDragging) {
                        isUserDragging = false
                        startPaging()
                        // Maps the endless pager index back to a card: currentItem 9 with 4 cards
                        // gives 1, the second card, which shows the tooltip and logs its own
                        // event.
                        val realPosition = pager.currentItem % itemList.size
                        if (realPosition == 1) {
                            EventLogger.sendEventLog("swipe_game_banner_front_click_to_use_by_$tag")
                            binding?.tooltip?.setVisibility(View.VISIBLE)
                        } else {
                            EventLogger.sendEventLog("swipe_game_banner_by_$tag")
                            hideTooltip()
                        }
                    }
                }
            })
            addView(root)
        }
        // Paging starts now if the view is already attached, or else on the first attach; the
        // listener removes itself so it fires only once.
        if (isAttachedToWindow) {
            startPaging()
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    startPaging()
                }

                override fun onViewDetachedFromWindow(v: View) {}

            })
        }
        if (isAttachedToWindow.not()) {
            CLog.e("call doOnDetach : $job")
            job?.cancel()
        } else {
            // Cancels the paging coroutine the first time the view leaves the window, then
            // unregisters itself.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    CLog.e("call doOnDetach : $job")
                    job?.cancel()
                }

            })
        }
    }

    /**
     * Walks the baseContext chain of wrapped contexts until it finds an AppCompatActivity, and
     * returns null once it reaches a context that is not a ContextWrapper.
     */
    fun Context.findActivity(): AppCompatActivity? {
        var currentContext = this
        while (currentContext is ContextWrapper) {
            if (currentContext is AppCompatActivity) {
                return currentContext
            }
            currentContext = currentContext.baseContext
        }
        return null
    }

    fun hideTooltip() {
        binding?.tooltip?.setVisibility(View.GONE)
    }

    /**
     * Switches to a white title and white dots, then reruns indicator setup with the adapter's
     * real card count, which falls back to 0 dots if the adapter is another type.
     */
    fun applyColors() {
        binding?.let {
            it.textTitle.setTextColor(Color.WHITE)
            it.indicator.setIndicatorColor(
                ContextCompat.getColor(
                    it.root.context,
                    R.color.white_alpha_20
                )
            )
            it.indicator.setSelectedIndicatorColor(Color.WHITE)
            it.indicator.setupWithPager(
                it.pager,
                (it.pager.adapter as? GameInviteBannerAdapter)?.getRealCount() ?: 0,
                0
            )
        }
    }

    /**
     * Both branches run the same loop. A lifecycle owner found in the view tree is used first, and
     * the hosting activity's lifecycle is the fallback; if neither exists, nothing is launched and
     * job is unchanged.
     */
    fun startPaging() {
        CLog.d("startPaging")
        // 페이징 지원 기능 (시작, 멈춤)
        this.findViewTreeLifecycleOwner()?.apply {
            CLog.w("has LifecycleOwner")
            // The loop waits on Dispatchers.Default and only touches the pager inside
            // withContext(Dispatchers.Main), since views must be changed on the main thread.
            job = lifecycleScope.launch(Dispatchers.Default) {
                // The binding is captured once; if it is null, the coroutine ends at once.
                val currentBinding: LayoutGameInviteBannerBinding? = binding
                if (currentBinding == null) {
                    return@launch
                }
                if (!isActive) {
                    return@launch
                }
                delay(4000L)
                while (true) {
                    CLog.w("running Coroutine :" + job)
                    // Errors from the page change are printed and the loop goes on. A cancellation
                    // thrown by withContext is also caught here, so the isActive check below is
                    // what ends a cancelled loop.
                    try {
                        // Ends the loop once the owner is destroyed, the only state below CREATED.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) == false) {
                            return@launch
                        }
                        withContext(Dispatchers.Main) {
                            val adapter = currentBinding.pager.adapter
                            val itemCount = adapter?.itemCount ?: 0
                            // Moves one page forward, or jumps back to 0 when the next index would
                            // reach itemCount; with a null adapter, itemCount is 0, so it always
                            // resets to 0.
                            if (itemCount <= currentBinding.pager.currentItem + 1) {
                                currentBinding.pager.setCurrentItem(0, true)
                            } else {
                                currentBinding.pager.setCurrentItem(currentBinding.pager.currentItem + 1)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    if (!isActive) {
                        return@launch
                    }
                    delay(4000L)
                }
            }
        } ?: context.findActivity()?.lifecycle?.apply {
            // Runs the same timer loop in the activity lifecycle's scope, but without the CREATED
            // check, so it runs until it is cancelled or the scope ends.
            job = coroutineScope.launch(Dispatchers.Default) {
                val currentBinding: LayoutGameInviteBannerBinding? = binding
                if (currentBinding == null) {
                    return@launch
                }
                if (!isActive) {
                    return@launch
                }
                delay(4000L)
                while (true) {
                    CLog.v("run paging : $job")
                    try {
                        withContext(Dispatchers.Main) {
                            val adapter = currentBinding.pager.adapter
                            val itemCount = adapter?.itemCount ?: 0
                            if (itemCount <= currentBinding.pager.currentItem + 1) {
                                currentBinding.pager.setCurrentItem(0, true)
                            } else {
                                currentBinding.pager.setCurrentItem(currentBinding.pager.currentItem + 1)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    if (!isActive) {
                        return@launch
                    }
                    delay(4000L)
                }
            }
            CLog.v("job is $job")
        }
    }

    /**
     * Cancels the running paging coroutine; a later startPaging launches a new one, starting with
     * its four-second delay.
     */
    fun stopPaging() {
        job?.cancel()
    }
}
