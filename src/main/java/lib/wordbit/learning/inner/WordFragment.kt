/*
 * Shows one word card for the Item3 passed in through newInstance's arguments: the headword,
 * pronunciation, stress symbols, grammar, meaning, and an expandable detail area with examples and
 * an info box. onCreateView restores that item. onViewCreated then wires listeners, theme and text
 * sizes and calls updateContent, which fills every row and ends in updateDetail and updateExample.
 * The example area cycles through modes stored under key_example_mode in Prefs, and both
 * updateExample and the switch button read and write that shared key. The binding is valid only
 * between onCreateView and onDestroy, so posted callbacks check _binding before touching views.
 */
package lib.wordbit.learning.inner

import android.graphics.Color
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lib.page.core.AppConfig
import lib.page.core.AppContext
import lib.page.core.AudioPlayer
import lib.page.core.BaseActivity2
import org.greenrobot.eventbus.EventBus
import lib.page.core.ExampleStateEvent
import lib.page.core.Prefs
import lib.page.core.RoundedBackground
import lib.page.core.TtsHelpDialog
import lib.page.core.ViewStyler
import lib.page.core.WordFormatter
import lib.page.core.WordInfoboxView
import lib.page.core.updateVisibilityOnResume
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.page.core.TextNormalizer
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.WordExamplesView
import lib.wordbit.aichat.AiChatActivity
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserPrefs
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnWordBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class WordFragment : BaseInnerFragment() {

    var _binding: FragmentLearnWordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy; callbacks that can outlive the view
     * go through _binding instead.
     */
    val binding get() = _binding!!

    companion object {
        /**
         * The item travels as a bundle argument under the key "item", which onCreateView reads
         * back, so it is restored along with the fragment's arguments.
         */
        fun newInstance(item: Item3?) = WordFragment().apply {
            arguments = bundleOf("item" to item)
        }
    }

    /**
     * Sizes come from the user settings; updatePronunce may override the pronunciation size again
     * in simple mode.
     */
    private fun setTextSize() = with(UserSettings) {
        binding.textMainWord.setTextSize(getMainWordTextSize())
        binding.textTtsWord.setTextSize(getPronunciationTextSize())
        binding.textMeanWord.setTextSize(getMeanTextSize())
    }

    /**
     * 문법
     */
    private fun updateGrammar(word: ItemDataWord) {
        val grammar = word.getGrammars()
        // INVISIBLE keeps the grammar row's layout space when there is no grammar, unlike the GONE
        // used for the other rows.
        if (grammar.size > 0) {
            binding.layoutGrammerWord.setVisibility(View.VISIBLE)
            binding.textGrammerWord.setText(WordFormatter.formatGrammars(grammar))
        } else {
            binding.layoutGrammerWord.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * 메인 설정
     */
    private fun updateMainContent() {
        // With no item the raw word is empty; the formatted form wins when WordFormatter returns
        // non-null, otherwise the raw word is shown.
        val symbol = mItem?.getData()?.getWord() ?: ""
        val symbolView = WordFormatter.formatMainWord(mItem) ?: symbol
        binding.textMainWord.setText(TextNormalizer.normalize(symbolView, true))
    }

    /**
     * 의미 설정
     */
    private fun updateMean(word: ItemDataWord) {
        val mean = WordFormatter.formatMean(word.getMeans())
        binding.textMeanWord.setText(mean)
    }

    /**
     * 발음 설정
     */
    private fun updatePronunce(word: ItemDataWord) {
        val pronunce = word.getPronunciations()
        if (pronunce.size > 0) {
            // The first pronunciation is the default; the second is used only when exactly two
            // exist and the accent is "uk", so two entries with "uk" give the second, while three
            // entries with "uk" still give the first.
            var str = word.getPronunciations()[0]
            val voice = UserSettings.getVoiceAccent()
            if (pronunce.size == 2 && voice.compareTo("uk") == 0) str = word.getPronunciations()[1]

            binding.textTtsWord.setVisibility(View.VISIBLE)
            binding.textTtsWord.setText(TextNormalizer.formatPronunciation(str))
            val config = AppConfig
            // Simple mode replaces the user's pronunciation size with the config size and strips
            // the compound drawables from the row.
            if (config.getConfig().isSimpleMode) {
                binding.textTtsWord.setTextSize(config.getConfig().pronunciationTextSize);
                binding.textTtsWord.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            binding.textTtsWord.setVisibility(View.GONE)
            val config = AppConfig
            if (config.getConfig().isSimpleMode) {
                binding.textTtsWord.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    private fun updateVoice2(word: ItemDataWord) {
        val pronunce = word.getVoice2Symbol()
        // Stress and syllables show on every card by the setting, else once the word is pressed.
        binding.textVoice2SymbolWord.setText(TextNormalizer.formatPronunciation(pronunce))
        if (!TextUtils.isEmpty(pronunce) && UserSettings.isStressAlwaysShown()) {
            binding.textVoice2SymbolWord.setVisibility(View.VISIBLE)
        } else {
            binding.textVoice2SymbolWord.setVisibility(View.GONE)
        }
    }

    /**
     * 버튼 업데이트
     */
    fun updateMoreButton() {
        // A collapsed item hides the button entirely; otherwise the button is shown selected with
        // its label hidden.
        if (mItem?.isDetailCollapsed() == true) {
            binding.buttonMoreWord.setVisibility(View.GONE)
            return
        }

        binding.buttonMoreWord.setVisibility(View.VISIBLE)
        binding.buttonMoreWord.setSelected(true)
        binding.textMoreWord.setVisibility(View.GONE)
    }

    /**
     * 자세히 보기를 클릭한 경우
     */
    fun showDetail() {
        // 자세히 보기로 변경
        lifecycleScope.launch(Dispatchers.IO) {
            // The preference is written off the main thread, and the views are refreshed on Main
            // only after the write returns.
            UserPrefs.setDetailViewed(true)
            withContext(Dispatchers.Main) {
                updateMoreButton()
                updateDetail()
            }
        }
    }

    fun showTTSHelpDialog() {

        // Simple mode never shows the TTS guide.
        if (AppConfig.getConfig().isSimpleMode) {
            return
        }

        val isNotShow = !UserPrefs.isTtsGuideShown()
        // TTS 설정이 켜져 있고, 표시 횟수가 3회 미만이며 마지막 표시 후 기간이 지났을 때만 표시
        val isTtsOff = !UserSettings.isTtsSettingOn()
        val isShowInQuiz =
            if (isTtsOff || Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) >=3) {
                false
            } else {
                val latestPopupTime = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
                val currentTime = System.currentTimeMillis()
                // Example: a popup recorded two hours ago gives a difference below getDayMillis(),
                // so isToday is true and the dialog stays hidden; with no stored time the default
                // 0 makes the difference large and allows it.
                val isToday = ((currentTime - latestPopupTime) <= LearnStatisticsActivity.getDayMillis())
                !isToday
            }

        // Both the one-off guide flag and the rate limit must pass; this method reads but never
        // writes the popup count or time keys.
        if (isNotShow && isShowInQuiz) {
            TtsHelpDialog {
                try {
                    // The callback opens the TTS setting only while one of MainActivity's two
                    // learning fragments is added; in any other host the cast throws and is caught
                    // below.
                    if ((binding.root.context as MainActivity).getMLearningFragment().isAdded()) {
                        (binding.root.context as MainActivity).getMActionBar().showTtsSetting()
                    } else if ((binding.root.context as MainActivity).getMCoverLearningFragment()
                            .isAdded()
                    ) {
                        (binding.root.context as MainActivity).getMActionBar().showTtsSetting()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }

    /**
     * 자세히 보기
     */
    fun updateDetail() {
        // Collapsed items hide the whole detail area and skip the example, info box and guide
        // refresh.
        if (mItem != null && mItem!!.isDetailCollapsed()) {
            binding.layoutDetailWord.setVisibility(View.GONE)
        } else {
            binding.layoutDetailWord.setVisibility(View.VISIBLE)

            updateExample()

            mItem?.let {
                mWordInfobox.update(
                    it
                )
            }

            if (!AppConfig.getConfig().isSimpleMode) {
                // 이모지 가이드 노출
                val count = Prefs.getInt("example_new_guide_count", 0)
                val limit = 5
                // The guide shows on the first five detail displays: counts 0 to 4 pass and are
                // bumped to 1 to 5, after which count < limit fails; the switch button jumps the
                // count straight to 5.
                if (count < limit) {

                    val newCount = count + 1
                    Prefs.putInt("example_new_guide_count", newCount)

                    binding.textEmojiGuide.setVisibility(View.VISIBLE)
                    val textView = binding.textEmojiGuide
                    // Layout direction is resolved only once the view is in a window, so an
                    // unattached view defers the RTL flip to EmojiGuideAttachListener.
                    if (ViewCompat.isAttachedToWindow(textView)) {
                        if (binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) textView.setScaleX(
                            -1F
                        )
                    } else {
                        // View가 화면에 attach될 때까지 기다린다
                        textView.addOnAttachStateChangeListener(EmojiGuideAttachListener(textView, this))
                    }


                    val anim: Animation = AlphaAnimation(1.0f, 0.0f)
                    anim.setDuration(500) //You can manage the blinking time with this parameter
                    anim.setRepeatMode(Animation.REVERSE);
                    // With REVERSE and limit reused as the repeat count, the fade runs 6 passes of
                    // 500 ms, about 3 s, ending on a reverse pass back at full opacity just before
                    // the guide is hidden.
                    anim.setRepeatCount(limit);
                    anim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {
                            // Posted and null-checked because the view may be destroyed before the
                            // animation ends.
                            _binding?.root?.post {
                                _binding?.let {
                                    binding.textEmojiGuide.setVisibility(View.GONE)
                                }
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    binding.textEmojiGuide.startAnimation(anim)
                } else {
                    binding.textEmojiGuide.setVisibility(View.GONE)
                }
            } else {
                binding.textEmojiGuide.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Each access wraps fieldExamples in a new WordExamplesView, so no wrapper state carries over
     * between calls.
     */
    val mWordExamples: WordExamplesView
        get() = WordExamplesView(binding.fieldExamples)

    /**
     * 예문
     */
    fun updateExample() {
        val data = mItem?.getData()
        // Only word data is checked for an empty example list; other data falls through to the
        // mode handling.
        if (data is ItemDataWord) {
            // 예문이 없으면 예문 영역을 모두 숨김
            if (data.getExamples().isEmpty()) {
                binding.fieldSwitchExample.setVisibility(View.GONE)
                binding.layoutExampleGame.setVisibility(View.GONE)
                binding.fieldExamples.root.setVisibility(View.GONE)
                return
            }
        }

        // A set example_finish flag is consumed here: it is reset, and the mode label and panel
        // visibilities are left as they were for this one refresh.
        val is_example_finish = Prefs.getBoolean("example_finish", false)

        if (is_example_finish) {
            Prefs.putBoolean("example_finish", false)
        } else {
            val is_example_view_mode_origin = Prefs.getString("key_example_mode", "origin")
            // An unknown mode string matches no branch and leaves the label and panels untouched;
            // only "game" shows the start panel instead of the examples.
            when (is_example_view_mode_origin) {
                "origin" -> {
                    binding.textExampleType.setText(binding.root.context.getString(R.string.quiz_result_detail_example_start_text))
                    binding.layoutExampleGame.setVisibility(View.GONE)
                    binding.fieldExamples.root.setVisibility(View.VISIBLE)
                }

                "game" -> {
                    binding.textExampleType.setText(binding.root.context.getString(R.string.example_game))
                    binding.layoutExampleGame.setVisibility(View.VISIBLE)
                    binding.fieldExamples.root.setVisibility(View.GONE)
                }

                "hide_mean" -> {
                    binding.textExampleType.setText(binding.root.context.getString(R.string.hide_meaning))
                    binding.layoutExampleGame.setVisibility(View.GONE)
                    binding.fieldExamples.root.setVisibility(View.VISIBLE)
                }

                "hide_example" -> {
                    binding.textExampleType.setText(binding.root.context.getString(R.string.hide_example))
                    binding.layoutExampleGame.setVisibility(View.GONE)
                    binding.fieldExamples.root.setVisibility(View.VISIBLE)
                }
            }
        }

        mItem?.let {
            // Runs in every case that has examples, including the pass that consumes the finish
            // flag.
            mWordExamples.update(
                it
            )
        }
    }

    fun getStatusBarHeight(): Int {
        val result: Int
        // Looks up the platform's status bar dimension by name; a missing resource gives id 0, and
        // the height falls back to 0.
        val resId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        result = if (resId > 0) {
            resources.getDimensionPixelSize(resId)
        } else {
            0
        }
        return result
    }

    fun getMainContentHeight(): Int {
        val top = binding.layoutMainWord.top
        // Example: top 100, bottom 400 and a 60 px pronunciation row give 240.
        return binding.layoutMainWord.bottom - top - binding.layoutTtsWord.height
    }

    /**
     * Like mWordExamples, a fresh view wrapper is built on every access.
     */
    val mWordInfobox: WordInfoboxView
        get() = WordInfoboxView(binding.containerWordInfobox)

    fun applyTheme() {
        binding.sentenceAiExplanationContainer.background = RoundedBackground(requireContext())
        // labels the layout leaves uncoloured
        (binding.sentenceAiExplanationContainer.children.filterIsInstance<TextView>() + binding.textMoreWord)
            .forEach { it.setTextColor(ThemeManager.getTextNorColor()) }

        // 폰트 : Quicksand-Bold
        TextUtil.applyFontFromAsset(binding.textMoreWord, "font/Quicksand-Bold.ttf")

        binding.textMainWord.setTextColor(ThemeManager.getMainContentColors())
        binding.textTtsWord.setTextColor(ThemeManager.getMainContentColors())
        ViewStyler.applyPronunciationStyle(binding.textTtsWord)
        binding.textVoice2SymbolWord.setTextColor(ThemeManager.getTtsTextColors())
        binding.textMeanWord.setTextColor(ThemeManager.getLightTextColors())
        binding.textGrammerWord.setTextColor(ThemeManager.getTtsTextColors())

        binding.buttonReportErrorWord.root.setTextColor(ThemeManager.getErrorReportTextColor())
        TextUtil.applyFontFromAsset(
            binding.buttonReportErrorWord.root, "font/Quicksand-Bold.ttf"
        ) // 폰트 : Quicksand-Bold

        binding.btnSwitchExampleType.background =
            if (ThemeManager.isDarkTheme()) ContextCompat.getDrawable(
                binding.btnSwitchExampleType.context, R.drawable.bg_example_type_dark
            )
            else ContextCompat.getDrawable(
                binding.btnSwitchExampleType.context, R.drawable.bg_example_type_light
            )

        // Outside simple mode this colour is overwritten a few lines below, so the resource colour
        // stays only in simple mode.
        binding.textExampleType.setTextColor(
            if (ThemeManager.isDarkTheme()) resources.getColor(
                R.color.text_example_label_dark, null
            )
            else resources.getColor(R.color.text_example_label_light, null)
        )

        binding.layoutExampleGame.setBackgroundResource(
            if (ThemeManager.isDarkTheme()) R.drawable.bg_example_start_dark
            else R.drawable.bg_example_start_light
        )
        if (AppConfig.getConfig().isSimpleMode) {
            binding.imgSwitchExample.visibility = View.GONE
        } else {
            binding.imgSwitchExample.setImageResource(
                if (ThemeManager.isDarkTheme()) R.drawable.ic_example_switch_dark
                else R.drawable.ic_example_switch_light
            )
            // The separator colour set here is replaced further down unless hideSwitchLine hides
            // the line.
            binding.lineSwitchExample.setBackgroundColor(
                if (ThemeManager.isDarkTheme()) Color.parseColor("#c8ced7")
                else Color.parseColor("#555a64")
            )
            binding.textExampleType.setTextColor(
                if (ThemeManager.isDarkTheme()) Color.parseColor("#a8afba")
                else Color.parseColor("#555a64")
            )
        }

        binding.textExampleStart.setTextColor(
            if (ThemeManager.isDarkTheme()) Color.parseColor("#ffffff")
            else Color.parseColor("#4a4a4a")
        )

        binding.imgExampleStart.setImageResource(
            if (ThemeManager.isDarkTheme()) R.drawable.ic_rocket_dark
            else R.drawable.ic_rocket
        )

        if (AppContext.getInstance().hideSwitchLine) {
            binding.lineSwitchExample.visibility = View.GONE
        } else {
            binding.lineSwitchExample.setBackgroundColor(
                if (ThemeManager.isDarkTheme()) Color.parseColor("#7e7e7e")
                else Color.parseColor("#b0b0b0")
            )
        }
    }

    override fun getMainBottom(): Int {
        // Measured from the main word block's bottom, shifted up by the height from
        // getStatusBarHeight.
        return (binding.layoutMainWord.bottom - getStatusBarHeight())
    }

    fun initListener() {

        ViewExtensions.onThrottleClick(binding.buttonMoreWord) {
            showDetail()
        }

        // Tapping the headword swaps in the voice form and plays audio through onClickVoiceButton.
        ViewExtensions.onThrottleClick(binding.layoutMainWord) {
            mItem?.let {
                onClickVoiceButton(it)
            }
        }

        ViewExtensions.onThrottleClick(binding.layoutExampleGame) {
            it.setVisibility(View.GONE)
            binding.fieldExamples.root.setVisibility(View.VISIBLE)

            EventLogger.sendEventLog("example_game_start")

            // Hosts other than MainActivity post the event built with false.
            if (it.context is MainActivity) {
                EventBus.getDefault().post(ExampleStateEvent())
            } else {
                EventBus.getDefault().post(ExampleStateEvent(false))
            }

        }

        // Cycles the stored example mode from origin to game, from game to hide_mean or back to
        // origin, from hide_mean to hide_example, and from hide_example to origin, then lets
        // updateExample re-render.
        ViewExtensions.onThrottleClick(binding.btnSwitchExampleType) {

            // 신규 클릭으로 인해서 가이드 종료
            Prefs.putInt("example_new_guide_count", 5)
            binding.textEmojiGuide.visibility = View.INVISIBLE

            val is_example_view_mode_origin =
                Prefs.getString("key_example_mode", "origin")

            when (is_example_view_mode_origin) {
                "origin" -> {
                    EventLogger.sendEventLog("example_switch_origin")
                    Prefs.putString("key_example_mode", "game")
                    binding.textExampleType.setText(binding.textExampleType.context.getString(R.string.example_game))
                    binding.layoutExampleGame.setVisibility(View.VISIBLE)
                    binding.fieldExamples.root.setVisibility(View.GONE)
                }

                "game" -> {
                    EventLogger.sendEventLog("example_switch_game")
                    // hide_mean is chosen only when the examples can hide their meanings; with no
                    // item the stored mode stays "game" while the panels still switch to the
                    // examples.
                    mItem?.let { item ->
                        if (mWordExamples.canHideMeaning(item)) {
                            Prefs.putString("key_example_mode", "hide_mean")
                            binding.textExampleType.setText(it.context.getString(R.string.hide_meaning))
                        } else {
                            Prefs.putString("key_example_mode", "origin")
                            binding.textExampleType.setText(it.context.getString(R.string.quiz_result_detail_example_start_text))
                        }
                    }
                    binding.layoutExampleGame.setVisibility(View.GONE)
                    binding.fieldExamples.root.setVisibility(View.VISIBLE)
                }

                "hide_mean" -> {
                    EventLogger.sendEventLog("example_switch_mean")
                    Prefs.putString("key_example_mode", "hide_example")
                    binding.textExampleType.setText(it.context.getString(R.string.hide_example))
                    binding.layoutExampleGame.setVisibility(View.GONE)
                    binding.fieldExamples.root.setVisibility(View.VISIBLE)
                }

                "hide_example" -> {
                    EventLogger.sendEventLog("example_switch_mean")
                    Prefs.putString("key_example_mode", "origin")
                    binding.textExampleType.setText(binding.textExampleType.context.getString(R.string.quiz_result_detail_example_start_text))
                    binding.layoutExampleGame.setVisibility(View.GONE)
                    binding.fieldExamples.root.setVisibility(View.VISIBLE)
                }
            }

            updateExample()
        }


        // 문제 신고하기
        ViewExtensions.onThrottleClick(binding.buttonReportErrorWord.root) {
            reportError()
        }

        // Dims the container to half opacity while pressed; returning false leaves the event
        // unconsumed, so the throttled click below still fires.
        binding.sentenceAiExplanationContainer.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.setAlpha(0.5F)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.setAlpha(1F)
                }

                else -> {
                }
            }
            false
        }

        ViewExtensions.onThrottleClick(binding.sentenceAiExplanationContainer) {
            lifecycleScope.launch {
                EventLogger.sendEventLog("click_ai_sentence_explanation")
                // Takes the first view lifecycle owner and suspends until it is at least started
                // before showing the ad.
                viewLifecycleOwnerLiveData.asFlow().first().whenStarted {
                    (requireActivity() as? BaseActivity2)?.run {
                        // 광고가 닫힐 때까지 대기
                        suspendCancellableCoroutine<Unit> { cont ->
                            showNativeAd("gpt_consulting", showLoading = true, onDidClose = {
                                if (cont.isActive) {
                                    cont.resume(Unit)
                                }
                            })
                        }
                        // Runs only after the ad's close callback resumes the continuation; a host
                        // that is not BaseActivity2 skips both the ad and the chat screen.
                        this@WordFragment.startActivity(
                            Intent(requireContext(), AiChatActivity::class.java).apply {
                                putExtra("item", mItem)
                            }
                        )
                    }
                }
            }
        }
    }

    fun onClickVoiceButton(item: Item3) {
        val symbol = item.getData().getWord()
        val symbolView = WordFormatter.formatVoiceWord(item, true) ?: symbol
        binding.textMainWord.setText(TextNormalizer.normalize(symbolView, true))
        // Reveals the stress row on tap, even when the setting keeps it hidden on load.
        if (binding.textVoice2SymbolWord.text.isNotEmpty()) binding.textVoice2SymbolWord.visibility = View.VISIBLE

        if (AppConfig.getConfig().isSimpleMode) {
            // In simple mode, data types 3 and 1 play no audio; every type plays otherwise.
            if (item.getData().getType() != 3 && item.getData().getType() != 1) {
                AudioPlayer.getInstance().play(arrayOf(item.getVoicePath()))
            }
        } else {
            AudioPlayer.getInstance().play(arrayOf(item.getVoicePath()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLearnWordBinding.inflate(inflater, container, false)
        // API 33 and up uses the typed getParcelable; older versions use the untyped call.
        this.mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("item", Item3::class.java)
        } else {
            arguments?.getParcelable("item")
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here, so posted callbacks that run later find _binding null and do nothing.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners, theme and text sizes are set before content, and content is filled only when
        // an item was passed.
        initListener()
        applyTheme()
        setTextSize()
        mItem?.let {
            updateContent(it)
        }
        updateVisibilityOnResume(binding.sentenceAiExplanationContainer)
    }

    override fun updateContent(item: Item3?) {
        // Storing the item first matters because updateMainContent, updateDetail and updateExample
        // read mItem rather than the parameter.
        this.mItem = item

        // The scroll to top is posted to run after this call returns, and it is skipped if the
        // view is gone by then.
        _binding?.root?.post {
            _binding?.let {
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }

        mItem?.let {
            val data = it.getData()

            // The cast throws unless the item's data is an ItemDataWord, so this fragment takes
            // only word items.
            val word = data as ItemDataWord
            updateVoice2(word)

            updateMainContent()
            updatePronunce(word)
            updateGrammar(word)
            updateMean(word)
            updateDetail()

            // 자동 재생
            if (UserSettings.isAutoPlay()) {
                // Autoplay plays the voice path without the simple-mode type check that
                // onClickVoiceButton applies.
                val symbolPath = it.getVoicePath()
                AudioPlayer.getInstance().play(arrayOf(symbolPath))
            }
        }
    }
}
