/*
 * Shows a translucent popup that offers extra hammer or thunder hints for a word game. The game
 * type and hint type are read as ordinals from the launching intent. onCreate makes the window
 * see-through and inflates the data-bound layout wired to GameIntroViewModel. It then picks
 * colors, icon, count and title from the two ordinals, logs which popup opened, and collects the
 * view model's events through EventCollector, which finishes the activity. startTimer and
 * updateTimerDisplay share nextUpdateTime and incrementInterval, and onDestroy clears the
 * handler's pending callbacks.
 */
package lib.wordbit.games

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.AppConfig
import lib.page.core.GradientBorderDrawable
import lib.page.core.Prefs
import lib.page.core.WindowStyler
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.ActivityHintRewardBinding

class GameHintRewardActivity : BaseActivity2() {
  private lateinit var binding: ActivityHintRewardBinding
  /**
   * Created lazily on first access, which is the binding assignment in onCreate, from the
   * activity's own store, default factory and default creation extras, so it lives as long as the
   * activity's ViewModelStore.
   */
  private val viewModel: GameIntroViewModel by ViewModelLazy(
    GameIntroViewModel::class,
    ViewModelStoreProvider(this),
    DefaultFactoryProvider(this),
    CreationExtrasProvider(null, this),
  )
  /**
   * Milliseconds left until the next hint is granted; startTimer counts it down and
   * updateTimerDisplay shows it, starting from 0.
   */
  private var nextUpdateTime: Long = 0
  private val timeHandler = Handler(Looper.getMainLooper())
  private val updateInterval: Long = 60_000 // 1분마다 업데이트

  /**
   * Overwritten in onCreate from HINT_TIME, so this default only holds until then.
   */
  private var incrementInterval: Long = (4 * 60 * 60 * 1000L) // 4시간 (밀리초)

  enum class HintGameType {
    TimeAttack, Infinite;
  }


  @SuppressLint("SetTextI18n")
  override fun onCreate(savedInstanceState: Bundle?) {
    useLockScreen = false


    super.onCreate(savedInstanceState)

    // A transparent background plus translucency let the activity underneath show through around
    // the popup.
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // setTranslucent is public API from Android R; older versions go through the reflection in
    // convertActivityToTranslucent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      setTranslucent(true)
    }
    else {
      convertActivityToTranslucent(this)
    }

    // Any styling error is swallowed so the popup still opens with the default window look.
    try {
      WindowStyler.apply(this, AppConfig.getSettings().getStyle())
    }
    catch (_: Throwable) {
    }

    binding = ActivityHintRewardBinding.inflate(layoutInflater)
    // Assigning viewModel is the first access, which creates it; lifecycleOwner lets LiveData used
    // in layout expressions refresh while this activity is active.
    binding.viewModel = viewModel
    binding.lifecycleOwner = this
    setContentView(binding.root)

    // HintType을 인텐트에서 가져옴
    val gameHintType = intent.getIntExtra("HINT_GAME_TYPE", HintGameType.TimeAttack.ordinal)
    val hintType = intent.getIntExtra("HINT_TYPE", GameHintEvent.HintType.POINT_HINT.ordinal)

    // TIME 가져오기 (기본값으로 4를 설정, 시간 단위로)
    val hintTimeInHours = intent.getIntExtra("HINT_TIME", 4) // 시간 단위로
    // Example: HINT_TIME 4 gives 4 * 3,600,000 = 14,400,000 ms; only the final 1000L
    // multiplication is Long, since hours * 3,600,000 in Int would overflow beyond about 596
    // hours.
    incrementInterval = hintTimeInHours * 60 * 60 * 1000L // 밀리초로 변환

    // values() is indexed by the raw ordinal, so HINT_GAME_TYPE must be 0 (TimeAttack) or 1
    // (Infinite), or the lookup throws.
    when (HintGameType.values()[gameHintType]) {
      HintGameType.TimeAttack -> {
        // color = #304a94 radius size = 3
        binding.hintCount.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#506eff"))
        binding.hintIcon.background = GradientBorderDrawable(
          this@GameHintRewardActivity,
          Color.parseColor("#304a94"),
          intArrayOf(Color.parseColor("#5c78ff"), Color.parseColor("#7cdeff")),
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3F, resources.displayMetrics),
        )

      }

      HintGameType.Infinite -> {
        binding.hintCount.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#0093d1"))

        // Infinite hides the four decoration views and swaps the panel background, while
        // TimeAttack leaves both as laid out.
        binding.deco1.isVisible = false
        binding.deco2.isVisible = false
        binding.deco3.isVisible = false
        binding.deco4.isVisible = false


        binding.hintIcon.background = GradientBorderDrawable(
          this@GameHintRewardActivity,
          Color.parseColor("#006590"),
          intArrayOf(Color.parseColor("#00b5ff"), Color.parseColor("#8bfeff")),
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3F, resources.displayMetrics),
        )

        binding.constraintLayout4.setBackgroundResource(R.drawable.waddle_get_hint_background)
      }
    }

    // Three whens on the same ordinal set count, log event, icon and title; an unrecognised
    // hintType always gets the POINT_HINT look with count 3, the same as when the extra is absent.
    when (hintType) {
      GameHintEvent.HintType.POINT_HINT.ordinal -> {
        binding.hintCount.text = "3"
      }

      GameHintEvent.HintType.LINE_HINT.ordinal -> {
        binding.hintCount.text = "2"
      }

      else -> binding.hintCount.text = "3"
    }

    when (hintType) {
      GameHintEvent.HintType.POINT_HINT.ordinal -> EventLogger.sendEventLog("word_search_hammer_empty_popup_hammer") // 망치 보상창
      GameHintEvent.HintType.LINE_HINT.ordinal -> EventLogger.sendEventLog("word_search_hammer_empty_popup_thunder") // 번개 보상창
      else -> EventLogger.sendEventLog("word_search_hammer_empty_popup_empty")
    }

    val icon = when (hintType) {
      GameHintEvent.HintType.POINT_HINT.ordinal -> R.drawable.game_popup_hammer
      GameHintEvent.HintType.LINE_HINT.ordinal -> R.drawable.game_popup_thunder
      else -> R.drawable.game_popup_hammer
    }
    // The format argument matches the count put in hintCount (3 or 2), so the two must change
    // together.
    binding.title02.text = when (hintType) {
      GameHintEvent.HintType.POINT_HINT.ordinal -> getString(R.string.game_time_attack_hint_reward_see_ad_hammer, 3)
      GameHintEvent.HintType.LINE_HINT.ordinal -> getString(R.string.game_time_attack_hint_reward_see_ad_thunder, 2)
      else -> getString(R.string.game_time_attack_hint_reward_see_ad_hammer, 3)
    }
    binding.hintIcon.setImageResource(icon)


    // 타이머 초기화
    initTimer(hintType)

    setupListeners()

    // ViewModel 이벤트 수집
    lifecycleScope.launch {
      // flowWithLifecycle (default STARTED) stops collecting while the popup is below STARTED and
      // restarts on return; flowOn moves only the upstream to Dispatchers.Default, while EventCollector runs
      // in lifecycleScope's context.
      viewModel.eventChannelFlow
        .flowWithLifecycle(lifecycle)
        .flowOn(Dispatchers.Default)
        .collect(EventCollector(this@GameHintRewardActivity, hintType))
    }
  }



  private fun initTimer(hintType: Int) {
  }


  /**
   * Counts nextUpdateTime down in 60,000 ms steps on handler; at 0 or below it increments the
   * Prefs counter for the hint type and reloads incrementInterval. Example: from 120,000 ms, two
   * ticks reach 0 and grant one hint; from the initial 0, the first tick already grants one.
   */
  private fun startTimer(hintType: Int) {
    val key = if (hintType == GameHintEvent.HintType.POINT_HINT.ordinal) "HAMMER_HINT_COUNT" else "THUNDER_HINT"
    handler.postDelayed(object : Runnable {
                          override fun run() {
                            nextUpdateTime -= updateInterval
                            if (nextUpdateTime <= 0) {
                              val count = Prefs.getInt(key, 0) + 1
                              Prefs.putInt(key, count)
                              nextUpdateTime = incrementInterval
                            }
                            updateTimerDisplay()
                            // Reposting itself makes the tick repeat until onDestroy removes it.
                            handler.postDelayed(this, updateInterval)
                          }
                        },
        updateInterval,
    )

  }

  private fun setupListeners() {
  }

  private fun updateTimerDisplay() {
    // Integer division truncates: 5,430,000 ms gives hours 1 and minutes 90 % 60 = 30, shown as
    // 01:30, with leftover seconds dropped.
    val hours = (nextUpdateTime / (1000 * 60 * 60)).toInt()
    val minutes = ((nextUpdateTime / (1000 * 60)) % 60).toInt()
    binding.textView19.text = String.format("%02d:%02d", hours, minutes)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Removing every callback and message stops the repeating tick after the activity is
    // destroyed.
    handler.removeCallbacksAndMessages(null)
  }

  /**
   * Uses reflection to find Activity's private getActivityOptions and convertToTranslucent, and
   * picks the nested TranslucentConversionListener type by simple name, where the last match wins.
   * It then invokes the conversion with no listener and the current options.
   */
  fun convertActivityToTranslucent(activity: Activity) {
    try {
      val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
      getActivityOptions.isAccessible = true
      val options = getActivityOptions.invoke(activity)
      var translucentConversionListenerClazz: Class<*>? = null
      val classes: Array<Class<*>> = Activity::class.java.declaredClasses
      val loc: Int = classes.size
      for (i in 0 until loc) {
        val clazz = classes[i]
        if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
          translucentConversionListenerClazz = clazz
        }
      }
      val convertToTranslucent = Activity::class.java.getDeclaredMethod(
          "convertToTranslucent", translucentConversionListenerClazz, ActivityOptions::class.java
      )
      convertToTranslucent.isAccessible = true
      convertToTranslucent.invoke(activity, null, options)
    }
    catch (e: CancellationException) {
      throw e
    }
    catch (t: Throwable) {
    }
  }
}
