/*
 * Shows one sentence-type learning item and lets the user hear it, open an AI explanation, report
 * an error or play an embedded video. newInstance puts an Item3 in the arguments. onCreateView
 * reads it into mItem, and onViewCreated wires listeners, applies theme colours and text sizes,
 * then renders through updateContent. updateContent casts the item's data to ItemDataSentence and
 * hands it to one update method per screen section. Each section hides itself when its source
 * string or list is empty. Views are reached through _binding: most update methods use _binding?.
 * and skip quietly when it is null, while the binding getter throws instead.
 */
package lib.wordbit.learning.inner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import android.view.ViewOutlineProvider
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.divider.MaterialDivider

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.roundToInt

import lib.page.core.AppManager
import lib.page.core.BaseActivity2
import lib.page.core.BorderedRoundDrawable
import lib.page.core.ImageSizeHolder
import lib.page.core.Prefs
import lib.page.core.TextNormalizer
import lib.page.core.TtsHelpDialog
import lib.page.core.TtsManager
import lib.page.core.WordInfobox
import lib.page.core.applyThemeTint
import lib.page.core.dpToPx
import lib.page.core.getDisplayText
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
import lib.wordbit.data.data3.ItemDataSentence
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnSentenceBinding
import lib.wordbit.databinding.LayoutSentenceNoteWordBinding
import lib.wordbit.learnstatistics.LearnStatisticsActivity

/**
 * Renders into FragmentLearnSentenceBinding. mItem, statusBarHeight and getMainBottom come from or
 * serve the BaseInnerFragment contract.
 */
class SentenceFragment : BaseInnerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy. Code that may run outside that window reads it
     * with ?. instead of going through binding.
     */
    var _binding: FragmentLearnSentenceBinding? = null
    /**
     * Each read wraps containerWordInfobox in a new WordInfobox, so the fragment holds no infobox
     * state between calls.
     */
    val mWordInfobox: WordInfobox
        get() = WordInfobox(binding.containerWordInfobox)

    /**
     * Measured from textExplain's laid-out top. For example, top 600px with a 24px status bar
     * gives 600 - 48 = 552. Before layout the top is 0, so the result is negative.
     */
    override fun getMainBottom(): Int = binding.textExplain.top - statusBarHeight*2

    /**
     * Height from the laid-out bounds of layoutMainSentence. It is 0 until the first layout pass.
     */
    val mainContentHeight: Int
        get() = binding.layoutMainSentence.run {
            bottom - top
        }

    /**
     * Looks up the platform dimension by name on every read. It yields 0 when the identifier
     * lookup returns no id.
     */
    val statusBarHeight: Int
        get() {
            var result = 0
            val resourceId: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroy.
     */
    val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLearnSentenceBinding.inflate(inflater, container, false)

        CLog.d("DEV_0220", "onCreateView()}")

        // API 33 and above use the type-checked getParcelable overload, and older devices the
        // generic one. Both read the "item" key written by newInstance.
        val item = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("item", Item3::class.java)
        } else {
            arguments?.getParcelable<Item3>("item")
        }
        // Stored before the view exists so onViewCreated can render it. A missing bundle or key
        // leaves mItem null.
        mItem = item

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the WebView write its own state into the outgoing bundle. It is skipped when the
        // binding is already gone.
        _binding?.youtubeEmbed?.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CLog.d("DEV_0220", "onViewCreated()}")

        // Listeners, colours and text sizes are set before content is filled in. updateContent
        // then only changes text, visibility and per-item styling.
        initListener()
        applyTheme()
        setTextSize()

        // 둥근 모서리에 사용할 corner radius를 픽셀 단위로 계산합니다.
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, view.resources.displayMetrics
        )

        // Outline을 사용하여 이미지 모서리를 클리핑합니다.
        binding.imageBeginnerImage.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Called by the framework with the view's current size, so the rounded rectangle
                // follows the image view after Glide changes its content.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        // Without clipping, the outline would only shape shadows; this makes drawn image pixels
        // respect the 12dp corners.
        binding.imageBeginnerImage.clipToOutline = true



        // With no item the views keep their layout defaults and no speech, image or embed load
        // starts.
        mItem?.let {
            updateContent(it)
        }

        updateVisibilityOnResume(binding.sentenceAiExplanationContainer)
    }

    fun initListener() {
        with(ViewExtensions) {
            // The report button delegates to reportError, which is not defined in this class.
            binding.buttonReportErrorSentence.root.onThrottleClick {
                reportError()
            }

            binding.layoutMainSentence.onThrottleClick {
                // Reads mItem at tap time, so it always speaks the item from the latest
                // updateContent call.
                TtsManager.getInstance().speak(arrayOf(mItem?.speakText))
            }

            // 누르는 동안 반투명하게 표시
            binding.sentenceAiExplanationContainer.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> view.alpha = 0.5f
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1.0f
                }
                false
            }

            binding.sentenceAiExplanationContainer.onThrottleClick {
                // The event log is sent as soon as the coroutine starts, before the lifecycle wait
                // and the BaseActivity2 check.
                lifecycleScope.launch {
                    EventLogger.sendEventLog("click_ai_sentence_explanation")
                    // whenStarted runs the block only while the view's lifecycle is at least
                    // STARTED, so the ad and the activity launch wait if the screen is
                    // backgrounded.
                    viewLifecycleOwnerLiveData.asFlow().first().whenStarted {
                        val activity = requireActivity()
                        // Hosts other than BaseActivity2 cannot show the ad, so the AI chat screen
                        // is not opened at all.
                        if (activity !is BaseActivity2) {
                            return@whenStarted
                        }
                        // 광고 콜백이 올 때까지 기다린 뒤 AI 채팅 화면을 연다
                        suspendCancellableCoroutine<Unit> { continuation ->
                            activity.showNativeAd("gpt_consulting", forceShow = true) {
                                // The ad callback may come after cancellation or more than once.
                                // The isActive check keeps a second resume from throwing.
                                if (continuation.isActive) {
                                    continuation.resume(Unit)
                                }
                            }
                        }
                        // Passes the current item under the same "item" key the fragment itself
                        // reads.
                        val intent = Intent(requireContext(), AiChatActivity::class.java)
                        intent.putExtra("item", mItem)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    fun applyTheme() {

        binding.sentenceAiExplanationContainer.background = BorderedRoundDrawable(requireContext())
        // Only direct TextView children of the container are recoloured; TextViews nested deeper
        // keep their own colour.
        binding.sentenceAiExplanationContainer.children.filterIsInstance<TextView>().forEach { it.setTextColor(ThemeManager.getTextNorColor()) }

        binding.textMainSentence.setTextColor(ThemeManager.getMainContentColors())
        binding.textTtsSentence.setTextColor(ThemeManager.getMainContentColors())

        binding.textExplain.setTextColor(ThemeManager.getLightTextColors())

        binding.buttonReportErrorSentence.root.apply {
            this.setTextColor(ThemeManager.getErrorReportTextColor())
            TextUtil.applyFontFromAsset(this, "font/Quicksand-Bold.ttf")

        }

        binding.ttsIcon.applyThemeTint()

        // Dark theme pairs headers with sentence_header_text_dark and body text with
        // bg_main_content_light. Light theme uses the opposite pair. These ids are reused by every
        // section below.
        var textColorId: Int
        var textBackColorId: Int
        if (ThemeManager.isDarkTheme()) {
            textColorId = R.color.sentence_header_text_dark
            textBackColorId = R.color.bg_main_content_light
        } else {
            textColorId = R.color.sentence_header_text_light
            textBackColorId = R.color.bg_main_content_dark
        }

        // One background drawable per theme, shared by the context, information and caution
        // bodies.
        var backDrawId: Int
        if (ThemeManager.isDarkTheme()) {
            backDrawId = R.drawable.sentence_additional_data_background_dark
        } else {
            backDrawId = R.drawable.sentence_additional_data_background_light
        }

        // Context, information and caution share one pattern: the title gets textColorId, and the
        // body gets textBackColorId plus backDrawId.
        _binding?.textMainContextTitle?.apply {
            this.setTextColor(
                ResourcesCompat.getColor(
                    this@SentenceFragment.resources,
                    textColorId,
                    requireContext().theme
                )
            )

        }

        _binding?.textMainContext?.apply {
            this.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    textBackColorId,
                    requireContext().theme
                )
            )
            this.setBackgroundResource(backDrawId)
        }

        // headerInfo titles the note list built in updateNote and uses the same header colour.
        _binding?.headerInfo?.setTextColor(ResourcesCompat.getColor(resources, textColorId, requireContext().theme))
        _binding?.textInformationTitle?.apply {
            this.setTextColor(
                ResourcesCompat.getColor(
                    this@SentenceFragment.resources,
                    textColorId,
                    requireContext().theme
                )
            )
        }

        _binding?.textInformation?.apply {
            this.setTextColor(
                ResourcesCompat.getColor(
                    binding.textInformation.resources,
                    textBackColorId,
                    requireContext().theme
                )
            )
            this.setBackgroundResource(backDrawId)
        }

        //<editor-fold desc="주의 색">
        _binding?.textMainCautionTitle?.apply {
            this.setTextColor(
                ResourcesCompat.getColor(
                    this@SentenceFragment.resources,
                    textColorId,
                    requireContext().theme
                )
            )

        }
        _binding?.textMainCaution?.apply {
            this.setTextColor(
                ResourcesCompat.getColor(
                    binding.textMainCaution.resources,
                    textBackColorId,
                    requireContext().theme
                )
            )
            this.setBackgroundResource(backDrawId)
        }
        //</editor-fold>
    }

    /**
     * The single-argument setTextSize takes scaled pixels, so the UserSettings values are used as
     * sp.
     */
    fun setTextSize() {
        binding.textMainSentence.setTextSize(UserSettings.sentenceTextSize)
        binding.textTtsSentence.setTextSize(UserSettings.ttsTextSize)
        binding.textExplain.setTextSize(UserSettings.explainTextSize)
    }

    /**
     * Also called from the base class contract with a new item. mItem is replaced first so the
     * speak listener and the AI chat intent use the new item.
     */
    override fun updateContent(item: Item3?) {
        mItem = item

        // Posted so the scroll reset runs after the pending layout. It checks _binding again
        // because the runnable can run after the binding was cleared.
        binding.root.post {

            _binding?.run {
                scrollView.fullScroll(View.FOCUS_UP)
                scrollView.setScrollY(0)
            }
        }
        mItem?.let { item ->

            val data = item.data as ItemDataSentence

            // updateMainContent reads mItem directly. The other section updates receive the
            // sentence data, which is cast here and throws ClassCastException for other data
            // types.
            updateMainContent()
            updatePronunciation(data)
            updateMean(data)
            loadImage(data.imageAddress)
            mWordInfobox.update(item)
            updateNote(data)
            updateInformation(data)
            updateContext(data)
            updateCaution(data)

            updateEmbed(data)

            // The report button is shown only once an item has been rendered.
            binding.buttonReportErrorSentence.root.visibility = View.VISIBLE

            updatePronunciation2(data)

            // Speaks on every updateContent call while auto speak is on, including when the view
            // is first created.
            if (UserSettings.isAutoSpeak) {
                TtsManager.getInstance().speak(arrayOf(item.speakText))
            }

        }
    }

    private fun updateMainContent() {
        // Precedence: getDisplayText result, then the item's text, then an empty string when there
        // is no item.
        var meanExplain: String = mItem?.text ?: ""
        meanExplain = getDisplayText(mItem) ?: meanExplain
        binding.textMainSentence.text = TextNormalizer.toStyledText(
            meanExplain,
            true,
        )
    }

    /**
     * Only the first meaning is shown. An empty list sets the text to null, which leaves the
     * TextView blank.
     */
    private fun updateMean(data: ItemDataSentence) {
        binding.textExplain.text =
            data.means.firstOrNull()
                ?.let { text ->
                    TextNormalizer.toStyledText(text, false)
                }
    }

    /**
     * Bolds the plain text before the first '<' and keeps the markup after it. For example, "Hi
     * <i>x</i>" becomes "<b>Hi</b> <i>x</i>", and "Hi" becomes "<b>Hi</b>". The leading part is
     * trimmed and one space is inserted before the markup.
     */
    fun wrapBeforeFirstAngle(input: String): String {
        // 앞에 있는 문자열 중에 '<'를 찾아서 거기서부터 감싸기
        val firstAngleIndex = input.indexOf('<')
        if (firstAngleIndex == -1) {
            return "<b>$input</b>" // 만약 '<'이 없다면 전체를 감싸기
        } else {
            val beforeAngle = input.substring(0, firstAngleIndex).trim()
            val afterAngle = input.substring(firstAngleIndex)

            return "<b>$beforeAngle</b> $afterAngle"
        }
    }

    /**
     * Only the first pronunciation is shown. The TTS text size is reapplied on every update, and
     * an empty list clears the text instead of hiding the view.
     */
    private fun updatePronunciation(data: ItemDataSentence) {
        val pronunciation = data.pronunciations

        if (pronunciation.any()) {
            binding.textTtsSentence.apply {
                setTextSize(UserSettings.ttsTextSize)
                text = pronunciation.firstOrNull()
                    ?.let { text ->
                        TextNormalizer.toPronunciationText(text)
                    }
            }

        } else {
            binding.textTtsSentence.text = ""
        }
    }

    /**
     * Unlike updatePronunciation, the whole subPronunciation value is formatted. The view is
     * hidden when it is empty, and the colour is picked per theme on every update.
     */
    private fun updatePronunciation2(data: ItemDataSentence) {
        val pronunciation = data.subPronunciation
        _binding?.textPronunciation2?.apply {
            this.visibility = if (pronunciation.any()) View.VISIBLE else View.GONE
            this.text = TextNormalizer.toPronunciationText(pronunciation)
            this.setTextColor(
                Color.parseColor(
                    if (ThemeManager.isDarkTheme()) "#a8afba" else "#666c77"
                )
            )
        }
    }

    /**
     * The note is split on the app's SENTENCE_UI_SPLIT_BASIS and empty pieces are dropped. With a
     * separator of '|', "A|B||C" gives three rows, A, B and C, with two dividers.
     */
    private fun updateNote(data: ItemDataSentence) {

        var noteList = data.note.split(
            AppManager.getConstants().SENTENCE_UI_SPLIT_BASIS
        ).filter { it.isNotEmpty() }

        // The second check hides the section when the note holds only separators, because every
        // piece is filtered out.
        val homeIsNotEmpty = data.note.isNotEmpty() && noteList.isNotEmpty()

        _binding?.headerInfo?.visibility = if (homeIsNotEmpty) View.VISIBLE else View.GONE
        _binding?.containerWordInfoboxNote?.visibility = if (homeIsNotEmpty) View.VISIBLE else View.GONE

        // Old rows are removed before rebuilding so repeated updateContent calls do not stack
        // notes. This runs even when the section is hidden.
        _binding?.containerWordInfoboxNote?.removeAllViews()
        _binding?.containerWordInfoboxNote?.let { container ->
            if (!homeIsNotEmpty) {
                return@let
            }

            // Theme 설정
            val isDarkTheme = ThemeManager.isDarkTheme()
            val backgroundRes = if (isDarkTheme) {
                R.drawable.sentence_additional_data_background_dark
            } else {
                R.drawable.sentence_additional_data_background_light
            }
            val textColor =
                if (isDarkTheme) "#a8afba" else "#363a41"
            container.setBackgroundResource(backgroundRes)


            // noteList 반복 처리
            noteList.forEachIndexed { index, note ->
                val itemBinding = LayoutSentenceNoteWordBinding.inflate(
                    layoutInflater,
                    container,
                    false,
                )

                itemBinding.textContent.setTextColor(Color.parseColor(textColor))
                itemBinding.textContent.text = TextNormalizer.toNoteText(
                    note,
                    false,
                )

                // 첫 번째 항목이 아니면 선 추가
                if (index != 0) {
                    val marginDp = 14f
                    // 14dp converted to pixels and rounded, used as start and end inset for the
                    // divider.
                    val marginPx = container.context.dpToPx(marginDp).roundToInt()
                    val divider = MaterialDivider(container.context).apply {
                        id = View.generateViewId()
                        layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            val currentTopMargin = topMargin
                            val currentBottomMargin = bottomMargin
                            marginStart = marginPx
                            topMargin = currentTopMargin
                            marginEnd = marginPx
                            bottomMargin = currentBottomMargin
                        }
                        // Divider colour is chosen per theme.
                        dividerColor = if (ThemeManager.isDarkTheme()) 0xFF25292E.toInt() else 0xFFE7E9EE.toInt()
                        // Thickness is half a dp, rounded to whole pixels.
                        dividerThickness = container.context.dpToPx(0.5f).roundToInt()
                    }
                    container.addView(divider)
                }

                container.addView(itemBinding.root)
            }
        }
    }

    /**
     * Title and body are hidden together when the information string is empty. The text is still
     * assigned in that case.
     */
    private fun updateInformation(data: ItemDataSentence) {
        _binding?.textInformation?.setVisibility(if (data.information.isNotEmpty()) View.VISIBLE else View.GONE)
        _binding?.textInformationTitle?.setVisibility(if (data.information.isNotEmpty()) View.VISIBLE else View.GONE)
        _binding?.textInformation?.text = TextNormalizer.toInformationText(data.information)
    }

    /**
     * The context section follows the same empty-string rule. Its text is set without formatting,
     * unlike information.
     */
    private fun updateContext(data: ItemDataSentence) {
        _binding?.textMainContext?.setVisibility(if (data.contextText.isNotEmpty()) View.VISIBLE else View.GONE)
        _binding?.textMainContextTitle?.setVisibility(if (data.contextText.isNotEmpty()) View.VISIBLE else View.GONE)
        _binding?.textMainContext?.text = data.contextText
    }

    /**
     * The caution title and body hide together on an empty caution; the raw text is assigned
     * either way.
     */
    private fun updateCaution(data: ItemDataSentence) {
        _binding?.textMainCaution?.setVisibility(if (data.caution.isNotEmpty()) View.VISIBLE else View.GONE)

        _binding?.textMainCautionTitle?.setVisibility(if (data.caution.isNotEmpty()) View.VISIBLE else View.GONE)
        _binding?.textMainCaution?.text = data.caution
    }

    /**
     * Reconfigures the WebView and its client on every update, then loads only when embedUrl is
     * non-empty.
     */
    private fun updateEmbed(data: ItemDataSentence) {
        var embedIsEmpty = data.embedUrl.isEmpty()

        _binding?.youtubeEmbed?.apply {
            // Returning true consumes drag events so they are not handled by the WebView.
            setOnDragListener { _, _ ->
                true // 드래그 이벤트를 무시
            }
            settings.javaScriptEnabled = true  // Enable JavaScript for YouTube
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.allowFileAccess = true
            settings.mediaPlaybackRequiresUserGesture = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, overrideUrl: String): Boolean {
                    return if (overrideUrl.startsWith("http://")) {
                        super.shouldOverrideUrlLoading(view, overrideUrl)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(overrideUrl))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, requireContext().getPackageName())
                        try {
                            startActivity(intent)
                            return true
                        } catch (ex: ActivityNotFoundException) {
                        }
                        false
                    }
                }

                // Newer request overload with the same rule. It returns true after launching and
                // false when no activity is found. A null request produces a view intent with no
                // data.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (request?.url?.toString()?.startsWith("http://") == true) {
                        return super.shouldOverrideUrlLoading(view, request)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, request?.url)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, requireContext().getPackageName())
                        try {
                            startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            return false
                        }
                    }
                    return true
                }
            }

            // The WebView and its container are both hidden when there is no embed URL.
            visibility = if (embedIsEmpty) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (!embedIsEmpty) {
                // The extra parameters are appended with '&'. They form valid query parameters
                // only when embedUrl already has a query string, for example "...?v=1" becomes
                // "...?v=1&controls=0&...".
                loadUrl("${data.embedUrl}&controls=0&autoplay=0&showinfo=0&modestbranding=1")
            }
        }
        _binding?.youtubeEmbedContainer?.visibility = if (embedIsEmpty) {
            View.GONE
        } else {
            View.VISIBLE
        }


    }

    /**
     * An empty address resolves to the host alone. Glide.with(this) ties the request to the
     * fragment's lifecycle.
     */
    fun loadImage(address: String) {
        _binding?.imageBeginnerImage?.run {
            // Addresses already holding the image host (string resource image_host_base_url) are
            // used as they are. Anything else is treated as a relative path and prefixed.
            val host = getString(R.string.image_host_base_url)
            val url = if (address.contains(host)) {
                address
            } else {
                host + address
            }

            // The try block catches only exceptions thrown while building the request. Load errors
            // arrive later through onLoadFailed.
            try {
                //Glide 로 이미지 출력
                Glide
                    .with(this@SentenceFragment)
                    .load(url)
                    .fitCenter()
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Only bitmap results update ImageSizeHolder. They pass the view's
                            // current width, which is 0 before layout, and the image's intrinsic
                            // height.
                            if (resource is BitmapDrawable) {
                                ImageSizeHolder.apply {
                                    updateImageSize(
                                        this@run.width,
                                        resource.intrinsicHeight
                                    )
                                    updateContainerSize(
                                        this@run.width,
                                        resource.intrinsicHeight
                                    )
                                }
                            }
                            // Returning false lets Glide still set the drawable on the view.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Failures are only printed and logged, so the view keeps whatever it
                            // showed before.
                            e?.printStackTrace()
                            CLog.d("DEV_GLIDE", "GLIDE LOD ERROR!! $url")
                            return false
                        }
                    })
                    .into(this)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    companion object {

        /**
         * A null item is allowed; the fragment then shows no content because onViewCreated skips
         * updateContent.
         */
        fun newInstance(item: Item3?) : SentenceFragment {
            CLog.d("DEV_0220", "newInstance ${item?.data?.means}")
            val args = Bundle().apply {
                this.putParcelable("item", item)
            }
            val fragment = SentenceFragment()
            fragment.apply {
                this.arguments = args
            }
            return fragment
        }
    }

    /**
     * The dialog needs TTS enabled, fewer than 3 recorded showings, and more than the statistics
     * interval since the stored time. It is never shown in record mode. With no stored time the
     * timestamp is 0, so any interval shorter than the current epoch time passes. The count and
     * time are only read here.
     */
    fun showTTSHelpDialog() {

        val isRecord = CategoryTypeStore.isRecordMode
        val isAdvanced = !UserSettings.isTtsEnabled

        val isShouldShowDialog = if (isAdvanced) {
            false
        } else if (Prefs.getInt("SHOW_TTS_DIALOG_POPUP_COUNT", 0) < 3) {
            val ts = Prefs.getLong("SHOW_TTS_DIALOG_POPUP_TIME", 0L)
            System.currentTimeMillis() - ts > LearnStatisticsActivity.getIntervalMillis()
        } else {
            false
        }

        if (!isRecord && isShouldShowDialog) {
            // Closing the dialog's action opens the action bar menu only when the host is
            // MainActivity.
            TtsHelpDialog() {
                (activity as? MainActivity)?.mActionBar?.openMenu()
            }.show()
        }
    }

}
