/*
 * Shows one pattern item: its main text, meanings and explanation, plus a collapsible detail panel
 * with short forms, vocabulary, a linked reminder item and an infobox. It also speaks the item on
 * tap and opens an AI chat once an ad callback fires. newInstance stores the item as the "item"
 * argument and onCreateView reads it back. onViewCreated then sets up listeners, theme and text
 * sizes before calling updateContent. updateContent can be called again to swap items, and it
 * passes the item's ItemDataPattern to one update method per section, each of which shows or hides
 * its own layout.
 */
package lib.wordbit.learning.inner

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import android.widget.ImageView

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted

import com.bumptech.glide.Glide

import kotlin.coroutines.resume

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import lib.page.core.AppContext
import lib.page.core.AppState
import lib.page.core.BaseActivity2
import lib.page.core.DataManager
import lib.page.core.MeanFormatter
import lib.page.core.PatternInfobox
import lib.page.core.Prefs
import lib.page.core.TextNormalizer
import lib.page.core.ThemedBackgroundDrawable
import lib.page.core.TtsHelpDialog
import lib.page.core.TtsPlayer
import lib.page.core.applyIconTint
import lib.page.core.updateVisibilityOnResume
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.aichat.AiChatActivity
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataPattern
import lib.wordbit.data.user.UserPrefs
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnPatternBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class PatternFragment : BaseInnerFragment() {
    /**
     * Holds the view binding from onCreateView until onDestroy; the binding getter uses !! and
     * throws while this is null.
     */
    var _binding: FragmentLearnPatternBinding? = null
    /**
     * Starts true; showDetail flips it, saves it to UserPrefs and passes it to updateDetailUi.
     */
    var mIsOpenDetail = true
    val binding: FragmentLearnPatternBinding
        get() = _binding!!

    // A new infobox wrapper is created on every access
    val mPatternInfobox: PatternInfobox
        get() = PatternInfobox(binding.layoutDetailPattern.containerPatternInfobox)

    /**
     * Bottom edge of the main layout in its parent's coordinates; 0 before the first layout pass.
     */
    override fun getMainBottom(): Int {
        return binding.layoutMainPattern.bottom
    }

    /**
     * Height of the main block less the TTS icon; for example top 100, bottom 700 and icon 48 give
     * 552.
     */
    fun getMainContentHeight(): Int {
        return binding.layoutMainPattern.bottom - binding.layoutMainPattern.top - binding.iconTtsPattern.height
    }

    private fun setTextSize() {
        val userSettings = UserSettings
        binding.textMainPattern.setTextSize(userSettings.getMainTextSize().toFloat())
        binding.textMeanPattern.setTextSize(userSettings.getMeanTextSize().toFloat())
        binding.textExplanationPattern.setTextSize(userSettings.getExplanationTextSize().toFloat())
    }

    override fun updateContent(item: Item3?) {
        mItem = item
        // The scroll is posted so it runs after the new text has been laid out; the _binding check
        // covers a view destroyed before the post runs.
        binding.root.post {
            if (_binding != null) {
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
        }
        // A null item, or data that is not ItemDataPattern, makes this cast throw, so callers must
        // pass a pattern item.
        val pattern = mItem?.getData() as ItemDataPattern
        updateMainContent()
        updateMean(pattern)
        updateExplanation(pattern)
        updateShortForm(pattern)
        updateSimilar(pattern)
        updateVocabulary(pattern)
        updateReminder(pattern)
        showTextPatternForm(pattern)
        // Auto-speak uses the item's speech text and is skipped when that text is null.
        if (UserSettings.isAutoSpeak()) {
            mItem?.getSpeechText()?.let { word ->
                TtsPlayer.getInstance().speak(word)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLearnPatternBinding.inflate(inflater, container, false)
        // API 33 and above use the typed getParcelable; older versions use the untyped overload,
        // which is why deprecation is suppressed.
        mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("item", Item3::class.java)
        } else {
            arguments?.getParcelable("item")
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the binding getter throws; posted work checks _binding instead.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        applyTheme()
        setTextSize()
        // Content is filled only when an item argument was supplied.
        mItem?.let { item ->
            updateContent(item)
        }
        updateVisibilityOnResume(binding.sentenceAiExplanationContainer)

    }

    fun showDetail() {
        // Each call flips the state, so two calls restore it.
        mIsOpenDetail = !mIsOpenDetail

        UserPrefs.setOpenDetail(mIsOpenDetail)
        updateDetailUi(mIsOpenDetail)
    }

    fun updateDetailUi(isOpenDetail: Boolean) {
        if (isOpenDetail) {
            binding.buttonMorePattern.isSelected = true
            // When the panel is open, the button is selected and its label is blanked; when
            // closed, the "more detail" text returns.
            binding.textMorePattern.text = ""
            binding.layoutDetailPattern.root.visibility = View.VISIBLE
        } else {
            binding.buttonMorePattern.isSelected = false
            binding.textMorePattern.setText(R.string.text_button_more_detail)
            binding.layoutDetailPattern.root.visibility = View.GONE
        }
    }

    fun showTTSHelpDialog() {
        // The dialog needs all of these: no global skip, TTS not opened yet, TTS help enabled in
        // settings, a stored show count under 3, and more than THRESHOLD_HR milliseconds since the
        // stored show time.
        if (AppState.getInstance().skipTtsHelpDialog) return

        val isTTSOpen = UserPrefs.isTtsOpen()
        var isTimeOverThreshold = false
        if (UserSettings.isTtsHelpEnabled()
            && Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) < 3
        ) {
            // A missing time defaults to 0, so the elapsed time is measured from the epoch and
            // passes the threshold. Neither the count nor the time is written in this method.
            val lastShownTime = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
            isTimeOverThreshold = System.currentTimeMillis() - lastShownTime > LearnStatisticsActivity.THRESHOLD_HR
        }

        if (!isTTSOpen && isTimeOverThreshold) {
            // On confirm, the action bar is told when either learning fragment of MainActivity is
            // added. If the context is not a MainActivity, the cast exception is caught and
            // printed.
            TtsHelpDialog {
                try {
                    if ((binding.root.context as MainActivity).mLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.onTtsHelpConfirmed()
                    } else {
                        if ((binding.root.context as MainActivity).mCoverLearningFragment.isAdded) {
                            (binding.root.context as MainActivity).mActionBar.onTtsHelpConfirmed()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }.show()
        }
    }

    private fun updateShortForm(item: ItemDataPattern) {
        val shortForm = item.getShortForm()
        if (!TextUtils.isEmpty(shortForm)) {
            binding.layoutDetailPattern.layoutShortFormPattern.visibility = View.VISIBLE
            val contents = SpannableStringBuilder()
            // Limit 0 plus dropLastWhile removes trailing empty lines; for example "a\nb\n" gives
            // ["a","b"]. If the text holds only newlines, the list is empty and the section shows
            // with empty text.
            val lines: Array<String> = shortForm.split("\n".toRegex(), 0)
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // A single line is shown plain; two or more lines each become a bulleted line, joined
            // by newlines.
            if (lines.size == 1) {
                contents.append(lines[0])
            } else if (lines.size > 1) {
                for (i in lines.indices) {
                    val line = lines[i]
                    val image = ImageSpan(
                        AppContext.getContext(),
                        R.drawable.oval_3,
                        ImageSpan.ALIGN_BASELINE
                    )
                    val str = SpannableString("* $line")
                    // The image span covers only index 0, the asterisk, which is drawn as the
                    // oval_3 drawable in its place.
                    str.setSpan(image, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (i > 0) {
                        contents.append("\n")
                    }
                    contents.append(str)
                }
            }
            binding.layoutDetailPattern.textShortFormPattern.text = contents
        } else {
            binding.layoutDetailPattern.layoutShortFormPattern.visibility = View.GONE
        }
    }

    private fun updateSimilar(item: ItemDataPattern) {
        // This binds the current mItem, not the parameter, through a fresh PatternInfobox wrapper
        // over the same container.
        mItem?.let { mPatternInfobox.bind(it) }
    }

    private fun updateVocabulary(item: ItemDataPattern) {
        val vocabulary = item.getVocabulary()
        // Each entry needs at least two elements. For ["take","to get"] the line is "take   to
        // get", with "take" and the three spaces in bold.
        if (vocabulary.size > 0) {
            binding.layoutDetailPattern.layoutVocabularyPattern.visibility = View.VISIBLE
            val contents = SpannableStringBuilder()
            for (i in vocabulary.indices) {
                if (i > 0) {
                    contents.append("\n")
                }
                val vocabularyArray = vocabulary[i]
                val sp = StyleSpan(Typeface.BOLD)
                val str = SpannableString(vocabularyArray[0] + "   ")
                str.setSpan(sp, 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contents.append(str)
                contents.append(vocabularyArray[1])
            }
            binding.layoutDetailPattern.textVocabularyPattern.text = contents
        } else {
            binding.layoutDetailPattern.layoutVocabularyPattern.visibility = View.GONE
        }
    }

    private fun updateReminder(item: ItemDataPattern) {
        val remainderId = item.getReminderId()
        // Reminder ids of 0 or less hide the section.
        if (remainderId > 0) {
            updateRemainderEx(item)
        } else {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.GONE
        }
    }

    private fun updateRemainderEx(item: ItemDataPattern) {
        // The section is also hidden when no item matches the id; a found item's data is cast to
        // ItemDataPattern.
        val remainderWord = DataManager.findItem(item.getReminderId())
        if (remainderWord != null) {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.VISIBLE
            val remainder: ItemDataPattern = remainderWord.getData() as ItemDataPattern
            val contents = SpannableStringBuilder()
            val sp = StyleSpan(Typeface.BOLD)
            val key = SpannableString(remainderWord.getWord())
            key.setSpan(sp, 0, key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            contents.append(key)
            // This builds the bold word, then a line of inline meanings if there are any, then the
            // explanation in the sub-text color if it is not empty.
            if (remainder.getMeans().isNotEmpty()) {
                contents.append("\n")
                contents.append(MeanFormatter.formatMeansInline(remainder.getMeans()))
            }
            if (!TextUtils.isEmpty(remainder.getExplanation())) {
                contents.append("\n")
                contents.append(spanExplanation(remainder.getExplanation()))
            }
            binding.layoutDetailPattern.textReminderPattern.text = contents
        } else {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.GONE
        }
    }

    @Suppress("DEPRECATION")
    private fun spanExplanation(explanation: String): SpannableString {
        val spannable = SpannableString(explanation)
        spannable.setSpan(
            ForegroundColorSpan(
                AppContext.getContext().resources.getColor(R.color.text_sub)
            ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    fun initListener() {
        // The view dims to half opacity while pressed and returns to full on release or cancel.
        // Returning false lets the click listener still receive the tap.
        binding.sentenceAiExplanationContainer.setOnTouchListener { v: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.alpha = 0.5f
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.alpha = 1f
                }
            }
            false
        }

        with(ViewExtensions) {
            binding.sentenceAiExplanationContainer.onThrottleClick {
                // The event is logged at once. Everything after it waits until the view's
                // lifecycle owner is started, so the ad and the activity launch happen only while
                // the view is started.
                lifecycleScope.launch {
                    EventLogger.sendEventLog("click_ai_sentence_explanation")
                    viewLifecycleOwnerLiveData.asFlow().first().whenStarted {
                        val activity = requireActivity()
                        if (activity is BaseActivity2) {
                            // Wait until the ad callback fires before opening the chat
                            suspendCancellableCoroutine { continuation ->
                                activity.showNativeAd("gpt_consulting", forceShow = true) {
                                    if (continuation.isActive) {
                                        continuation.resume(Unit)
                                    }
                                }
                            }
                            // The chat activity gets the current item under the same "item" key.
                            // If the activity is not a BaseActivity2, nothing opens.
                            val intent = Intent(requireContext(), AiChatActivity::class.java)
                            intent.putExtra("item", mItem)
                            startActivity(intent)
                        }
                    }
                }
            }

            binding.buttonMorePattern.onThrottleClick {
                showDetail()
            }

            binding.layoutMainPattern.onThrottleClick {
                // The speech text is null when there is no item, and the null is still passed to
                // speak.
                val targetStr = mItem?.getSpeechText()
                TtsPlayer.getInstance().speak(targetStr)
            }

            binding.layoutDetailPattern.buttonReportErrorPattern.root.onThrottleClick {
                reportError()
            }
        }

    }

    private fun updateMainContent() {
        // With no item, the normalizer gets an empty string.
        val wordInfo = mItem?.getMainText() ?: ""
        binding.textMainPattern.text = TextNormalizer.normalize(wordInfo, true)
    }

    private fun updateMean(item: ItemDataPattern) {
        val wordMeans = item.getMeans()
        val meanText = MeanFormatter.formatMeans(wordMeans)
        binding.textMeanPattern.text = meanText
        // Several meanings are start-aligned; one meaning or none is centered.
        binding.textMeanPattern.gravity = if (wordMeans.size > 1) {
            Gravity.START
        } else {
            Gravity.CENTER
        }
    }

    private fun updateExplanation(item: ItemDataPattern) {
        val explanation: String = item.getExplanation()

        if (!TextUtils.isEmpty(explanation)) {
            binding.textExplanationPattern.visibility = View.VISIBLE
            binding.textExplanationPattern.text = explanation
        } else {
            binding.textExplanationPattern.visibility = View.GONE
        }
    }

    private fun showTextPatternForm(item: ItemDataPattern) {
        if (item.hasPatternForm()) {
            binding.textPatternForm.visibility = View.VISIBLE
        } else {
            binding.textPatternForm.visibility = View.GONE
        }
    }

    fun applyTheme() {
        binding.sentenceAiExplanationContainer.background = ThemedBackgroundDrawable(requireContext())
        // Only direct TextView children are recolored; nested text views keep their colors.
        binding.sentenceAiExplanationContainer.children.filterIsInstance<TextView>().forEach { it.setTextColor(ThemeManager.getTextNorColor()) }
        binding.textMainPattern.setTextColor(ThemeManager.getMainContentColors())
        applyIconTint(binding.iconTtsPattern)
        binding.textExplanationPattern.setTextColor(ThemeManager.getDividerButtonColors())
        binding.textPatternForm.setBackgroundColor(ThemeManager.getHighlightColor())
        binding.textPatternForm.setTextColor(ThemeManager.getTextColors(true))
        binding.textMeanPattern.setTextColor(ThemeManager.getLightTextColors())
        TextUtil.applyFontFromAsset(binding.textMorePattern, "font/Quicksand-Bold.ttf")
        val errorReportButton = binding.layoutDetailPattern.buttonReportErrorPattern.root
        errorReportButton.setTextColor(ThemeManager.getErrorReportTextColor())
        TextUtil.applyFontFromAsset(errorReportButton, "font/Quicksand-Bold.ttf")
        binding.layoutDetailPattern.root.background = ThemeManager.getDetailBg2Drawable()
        ThemeManager.applyInfoHeaderStyle(binding.layoutDetailPattern.headerShortFormPattern)
        ThemeManager.applyInfoHeaderStyle(binding.layoutDetailPattern.headerVocabularyPattern)
        ThemeManager.applyInfoHeaderStyle(binding.layoutDetailPattern.headerReminderPattern)

        binding.layoutDetailPattern.textShortFormPattern.setTextColor(ThemeManager.getDetailColor())
        binding.layoutDetailPattern.textVocabularyPattern.setTextColor(ThemeManager.getDetailColor())
        binding.layoutDetailPattern.textReminderPattern.setTextColor(ThemeManager.getDetailColor())
    }

    /**
     * Loads an image into imgView through ImageLoadListener. The load is bound to the application
     * context, so Glide does not tie it to this fragment's lifecycle.
     */
    fun loadImage(imgView: ImageView, address: String) {
        var address = address
        if (imgView.context != null) {
            // Unless the address contains the fixed path string, it is treated as relative and the
            // fixed prefix is added in front.
            if (!address.contains("media.example/img/number/number001-number.jpg")) {
                address = "https://media.example/img/$address"
            }
            CLog.d("TRACE_HANJA", "URL :: $address")
            try {
                Glide.with(AppContext.getAppContext())
                    .load(address)
                    .fitCenter()
                    .listener(
                        ImageLoadListener(
                            address,
                            imgView
                        )
                    )
                    .into(imgView)
            } catch (e: Exception) {
                // Exceptions thrown while building the request are printed and the view is left
                // unchanged.
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * The item may be null and is stored under "item", the key onCreateView reads. With a null
         * item, no content is filled on view creation.
         */
        fun newInstance(item: Item3?): PatternFragment {
            return PatternFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("item", item)
                }
            }
        }
    }
}
