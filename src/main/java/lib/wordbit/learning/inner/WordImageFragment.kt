/*
 * Shows one learning item as a word card with its main word, pronunciation, stress and syllable
 * symbols and meaning, plus a detail section that loads an image through Glide. The item comes in
 * as a Parcelable argument from create2, is read in onCreateView, and onViewCreated sets up
 * listeners, theme and text sizes before updateContent fills the views. The shared flag
 * mIsOpenDetail is set by updateContent from CategoryTypeStore and by showDetail, and
 * updateMoreButton, updateDetail and updateBeginnerGuide read it to pick the visible toggle, guide
 * and image. Tapping the word speaks it through TtsManager, and tapping the AI explanation box
 * waits for a native ad callback before opening AiChatActivity.
 */
package lib.wordbit.learning.inner

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.bumptech.glide.Glide
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lib.page.core.AiExplanationBackground
import lib.page.core.AppContext
import lib.page.core.AppManager
import lib.page.core.BaseActivity2
import lib.page.core.GuideSettings
import lib.page.core.ItemTextFormatter
import lib.page.core.Prefs
import lib.page.core.TextNormalizer
import lib.page.core.TextViewStyle
import lib.page.core.TtsHelpDialog
import lib.page.core.TtsManager
import lib.page.core.Voice2SymbolSupport
import lib.page.core.updateVisibilityOnResume
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.aichat.AiChatActivity
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataElementary
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnWordImageBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

class WordImageFragment : BaseInnerFragment() {
    /**
     * Whether the image detail section is expanded; updateContent resets it from CategoryTypeStore
     * and showDetail overwrites it.
     */
    var mIsOpenDetail: Boolean = true
    /**
     * Set in onCreateView and cleared in onDestroy; callbacks that can run later check it for null
     * before touching views.
     */
    var _binding: FragmentLearnWordImageBinding? = null

    /**
     * Throws a NullPointerException when read while _binding is null.
     */
    val binding get() = _binding!!

    /**
     * Runs after applyTheme in onViewCreated, so when voice or symbol support is on, this 20sp
     * size, medium font and guide colour replace the TTS colour applyTheme gave the symbol line.
     */
    private fun makeVoice2TextSizeBigger() {
        val voice2Support = Voice2SymbolSupport
        if (voice2Support.isVoiceEnabled() || voice2Support.isSymbolEnabled()) {
            binding.textVoice2SymbolImge.setTextSize(20f)
            TextUtil.applyFont(binding.textVoice2SymbolImge, "sans-serif-medium")
            binding.textVoice2SymbolImge.setTextColor(AppContext.context.getResources().getColor(R.color.guide_option))
        }
    }

    private fun setTextSize() {
        val userSettings = UserSettings
        binding.textMainWordImage.setTextSize(userSettings.mainTextSize)
        binding.textTtsWordImage.setTextSize(userSettings.ttsTextSize)
        binding.textMeanWordImage.setTextSize(userSettings.meanTextSize)
    }

    private fun updateMainContent() {
        // Used only when the formatter returns null; with no item it becomes an empty string.
        val word = mItem?.itemData?.mainWord ?: ""
        val txt = ItemTextFormatter.mainWordText(mItem)

        binding.textMainWordImage.text = TextNormalizer.toStyledText(txt ?: word, true)
    }

    private fun updateMean(itemElem: ItemDataElementary) {
        val txt = ItemTextFormatter.meaningText(itemElem.meaning)

        binding.textMeanWordImage.text = TextNormalizer.toStyledText(txt, true)
    }

    /**
     * Picks the first pronunciation, or the second when there are exactly two and the TTS language
     * is "uk". For example, two entries with "uk" show the second, but three entries with "uk"
     * show the first.
     */
    private fun updatePronunce(itemElem: ItemDataElementary) {
        if (itemElem.pronunciations.size > 0) {
            var pns = itemElem.pronunciations[0]

            val selectedTts = UserSettings.ttsLanguage
            if (itemElem.pronunciations.size == 2 && selectedTts.compareTo("uk") == 0) {
                pns = itemElem.pronunciations[1]
            }
            binding.textTtsWordImage.visibility = View.VISIBLE
            binding.textTtsWordImage.text = TextNormalizer.speakable(pns)
        } else {
            // With no pronunciations the row stays visible but shows no text.
            binding.textTtsWordImage.visibility = View.VISIBLE
            binding.textTtsWordImage.text = ""
        }
    }

    private fun updateVoice2(itemElem: ItemDataElementary) {
        val symbol = itemElem.voice2Symbol
        // Stress and syllables show on every card by the setting, else once the word is pressed.
        binding.textVoice2SymbolImge.text = symbol
        // When hidden here, the line becomes visible once onClickVoiceButton runs, as long as the
        // symbol text is not empty.
        if (!TextUtils.isEmpty(symbol) && UserSettings.isStressAlwaysShown()) {
            binding.textVoice2SymbolImge.visibility = View.VISIBLE
        } else {
            binding.textVoice2SymbolImge.visibility = View.GONE
        }
    }

    fun applyTheme() {
        // A new background drawable is built on each call from the current context.
        val bg = AiExplanationBackground(requireContext())
        binding.sentenceAiExplanationContainer.background = bg
        // labels the layout leaves uncoloured
        listOf(binding.sentenceAiExplanationContainer, binding.layoutBeginnerImageOpen, binding.layoutBeginnerImageClose)
            .flatMap { it.children.filterIsInstance<TextView>() }.forEach { it.setTextColor(ThemeManager.getTextNorColor()) }
        binding.textMainWordImage.setTextColor(ThemeManager.getMainContentColors())
        binding.textTtsWordImage.setTextColor(ThemeManager.getMainContentColors())
        TextViewStyle.applyStyle(binding.textTtsWordImage)
        binding.textVoice2SymbolImge.setTextColor(ThemeManager.getTtsTextColors())
        binding.textMeanWordImage.setTextColor(ThemeManager.getLightTextColors())
        binding.buttonReportErrorWordImage.root.setTextColor(ThemeManager.getErrorReportTextColor())
        TextUtil.applyFontFromAsset(binding.buttonReportErrorWordImage.root, "font/Quicksand-Bold.ttf")
        TextUtil.applyFontFromAsset(binding.textBeginnerImageOpen, "font/Quicksand-Bold.ttf")

        // Gives the beginner guide bubble, its triangle pointer and both guide texts the theme's
        // bubble look.
        ThemeManager.applyBubbleStyle(
            binding.bubbleBeginnerGuide,
            binding.imageTriangleBeginnerGuide,
            binding.textBeginnerGuide1,
            binding.textBeginnerGuide2,
        )
    }

    fun initListener() {
        binding.layoutBeginnerImageOpen.onThrottleClick { showDetail(true) }
        binding.layoutBeginnerImageClose.onThrottleClick { showDetail(false) }
        binding.layoutMainWordImage.onThrottleClick { mItem?.let { onClickVoiceButton(it) } }
        binding.buttonReportErrorWordImage.root.onThrottleClick { reportError() }
        // Dims the box to half opacity while pressed and restores it on up or cancel. Returning
        // false leaves the event unconsumed, so the throttled click handler below still fires.
        binding.sentenceAiExplanationContainer.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.alpha = 0.5f
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                    -> {
                    v.alpha = 1f
                }
            }
            false
        }
        binding.sentenceAiExplanationContainer.onThrottleClick {
            lifecycleScope.launch {
                EventLogger.sendEventLog("click_ai_sentence_explanation")
                // Takes the view lifecycle owner from the LiveData. whenStarted then runs the
                // block only while that view lifecycle is at least STARTED.
                val viewLifecycleOwner = this@WordImageFragment.viewLifecycleOwnerLiveData.asFlow().first()
                viewLifecycleOwner.whenStarted {
                    val activity = requireActivity()
                    // Only a BaseActivity2 can show the ad, so with any other activity the chat is
                    // not opened.
                    if (activity !is BaseActivity2) return@whenStarted

                    // Wait until the native ad flow has finished before opening the chat
                    suspendCancellableCoroutine<Unit> { continuation ->
                        activity.showNativeAd("gpt_consulting", isForce = true) {
                            // The isActive check prevents resuming a cancelled continuation, or
                            // resuming twice if the callback fires again, which would throw an
                            // IllegalStateException.
                            if (continuation.isActive) continuation.resume(Unit)
                        }
                    }

                    val intent = Intent(requireContext(), AiChatActivity::class.java)
                    // Passes the item currently shown, which can be null.
                    intent.putExtra("item", mItem)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Does nothing when no current activity is known. An address that does not already contain the
     * host string gets that string put in front: "/img/cat.jpg" becomes the host string followed
     * by "/img/cat.jpg".
     */
    fun loadImage(address: String) {
        val activity = AppManager.currentActivity
        if (activity != null) {
            var newaddress = address
            // Relative addresses are resolved against the image host (string resource image_host_base_url)
            val host = activity.getString(R.string.image_host_base_url)
            if (!address.contains(host))
                newaddress = host + address
            Glide.with(activity).load(newaddress).into(binding.imageBeginnerImage)
        }
    }

    /**
     * The parameter shadows the mItem field. The method swaps the main text for the voice form,
     * reveals a non-empty symbol line and speaks the item's word.
     */
    fun onClickVoiceButton(mItem: Item3) {
        val word = mItem.itemData.mainWord
        val txt = ItemTextFormatter.voiceWordText(mItem, true)

        binding.textMainWordImage.text = TextNormalizer.toStyledText(txt ?: word, true)
        if (binding.textVoice2SymbolImge.text.isNotEmpty()) binding.textVoice2SymbolImge.visibility = View.VISIBLE
        TtsManager.instance.speak(arrayOf(mItem.word))
    }

    /**
     * Bottom edge of the TTS row, in its parent's coordinates.
     */
    override fun getMainBottom(): Int = binding.layoutTtsWordImage.getBottom()

    val mainContentHeight: Int
        get() {
            // This is the main word layout's height without the TTS row. For example, top 100,
            // bottom 400 and a TTS row 80 tall give 220.
            return (binding.layoutMainWordImage.bottom - binding.layoutMainWordImage.top - binding.layoutTtsWordImage.height)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching; the fragment framework adds the returned root to the
        // container.
        _binding = FragmentLearnWordImageBinding.inflate(inflater, container, false)
        // On API 33 and up the type-checked getParcelable is used, and the untyped one on older
        // releases.
        mItem =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable("item", Item3::class.java)
            else
                arguments?.getParcelable("item")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and theme come first, then sizes, then the larger symbol style, and only after
        // that the content, and only if an item arrived.
        initListener()
        applyTheme()
        setTextSize()
        makeVoice2TextSizeBigger()
        if (mItem != null)
            updateContent(mItem!!)
        updateVisibilityOnResume(binding.sentenceAiExplanationContainer)
    }

    /**
     * Starts two coroutines. The first is tied to the fragment's lifecycle: it sets the flag and
     * then refreshes the toggle, detail and guide on the main thread. The second runs in a
     * standalone scope: it records that the guide was shown and then refreshes only the toggle and
     * detail.
     */
    fun showDetail(isOpen: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            mIsOpenDetail = isOpen
            withContext(Dispatchers.Main) {
                updateMoreButton()
                updateDetail()
                updateBeginnerGuide()
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            CategoryTypeStore.setGuideShown(true)
            withContext(Dispatchers.Main) {
                // The standalone scope is not cancelled with the fragment, so the views may
                // already be gone here.
                if (_binding == null) return@withContext
                updateMoreButton()
                updateDetail()
            }
        }
    }

    /**
     * The dialog shows only if the settings allow TTS help and no category type is set. In
     * addition, isTtsDialogEnabled must be true, the stored popup count must be below 3, and the
     * time since the stored popup time must exceed popupInterval(). This method does not update
     * the count or the time.
     */
    fun showTTSHelpDialog() {
        if (AppManager.getSettings().skipTtsHelp)
            return

        val isSetCategoryType = CategoryTypeStore.isCategoryTypeSet
        val isShowTTSDialog = isSetCategoryType == false
        val isTTSDialogOn = !UserSettings.isTtsDialogEnabled
        var isPopupDue = false
        if (!isTTSDialogOn && Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) < 3) {
            val afterPopupTime = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0)
            isPopupDue = (System.currentTimeMillis() - afterPopupTime) > LearnStatisticsActivity.popupInterval()
        }

        if (isShowTTSDialog && isPopupDue) {
            TtsHelpDialog {
                try {
                    // Either learning fragment being added leads to the same dismissHelp call. A
                    // context that is not a MainActivity fails the cast, and the exception is
                    // caught and printed.
                    if ((binding.root.context as MainActivity).mLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.dismissHelp()
                    } else if ((binding.root.context as MainActivity).mCoverLearningFragment.isAdded) {
                        (binding.root.context as MainActivity).mActionBar.dismissHelp()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.show()
        }
    }

    fun updateBeginnerGuide() {
        // The guide is hidden when the item has no elementary data, has no image, or has the
        // detail open. Otherwise it follows GuideSettings.
        val itemElem = (mItem?.itemData as? ItemDataElementary) ?: run {
            binding.layoutBeginnnerGuide.visibility = View.GONE
            return
        }
        if (TextUtils.isEmpty(itemElem.imageAddress)) {
            binding.layoutBeginnnerGuide.visibility = View.GONE
        } else {
            if (mIsOpenDetail) {
                binding.layoutBeginnnerGuide.visibility = View.GONE
            } else {
                binding.layoutBeginnnerGuide.visibility = if (GuideSettings.isBeginnerGuideOn()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun updateContent(item: Item3) {
        mItem = item
        // Each new item resets the open state from CategoryTypeStore, dropping any toggle made on
        // the previous item.
        mIsOpenDetail = CategoryTypeStore.isDetailOpened
        val currentItem = mItem ?: return
        // Assumes the item's data is ItemDataElementary; the helpers that follow receive this cast
        // value.
        val itemElem = currentItem.itemData as ItemDataElementary

        updateMoreButton()
        updateBeginnerGuide()
        updateVoice2(itemElem)
        updateMainContent()
        updatePronunce(itemElem)
        updateMean(itemElem)
        updateDetail()

        // Auto TTS speaks the word as soon as the card is filled.
        if (UserSettings.isAutoTtsEnabled)
            TtsManager.instance.speak(arrayOf(currentItem.word))

        // Posting waits until after layout, so the scroll view jumps to the top of the new
        // content. The binding check covers the runnable running after onDestroy.
        binding.layoutMainWordImage.post {
            if (_binding != null) binding.scrollView.fullScroll(View.FOCUS_UP)
        }
    }

    fun updateDetail() {
        // Catches failures from loadImage, such as Glide rejecting a destroyed activity, and logs
        // them instead of crashing.
        try {
            val itemElem = mItem?.itemData as? ItemDataElementary
            if (mIsOpenDetail && itemElem != null) {
                binding.layoutDetailWordImage.visibility = View.VISIBLE
                loadImage(itemElem.imageAddress)
            } else {
                binding.layoutDetailWordImage.visibility = View.GONE
            }
        } catch (e: IllegalStateException) {
            CLog.e(e.localizedMessage)
        } catch (e: IllegalArgumentException) {
            CLog.e(e.localizedMessage)
        }
    }

    fun updateMoreButton() {
        // When the detail is open the close toggle is shown, and when closed the open toggle is
        // shown.
        if (mIsOpenDetail) {
            binding.layoutBeginnerImageOpen.visibility = View.GONE
            binding.layoutBeginnerImageClose.visibility = View.VISIBLE
        } else {
            binding.layoutBeginnerImageOpen.visibility = View.VISIBLE
            binding.layoutBeginnerImageClose.visibility = View.GONE
        }
        val itemElem = mItem?.itemData as? ItemDataElementary
        // TextUtils.isEmpty treats null as empty, so missing elementary data hides both toggles
        // just as an empty image address does.
        if (TextUtils.isEmpty(itemElem?.imageAddress)) {
            binding.layoutBeginnerImageOpen.visibility = View.GONE
            binding.layoutBeginnerImageClose.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Puts the item under the "item" key, which onCreateView reads back.
         */
        fun create2(item: Item3): WordImageFragment {
            val args = Bundle()
            args.putParcelable("item", item)
            return WordImageFragment().apply {
                arguments = args
            }
        }
    }
}
