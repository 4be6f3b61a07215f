/*
 * Shows a list of linked items under a themed header, one row per item with its text, a
 * pronunciation line and a meaning line. bind must run first: it sets the lateinit activity,
 * infobox and wordData fields that the other methods read, attaches the layout to the parent, then
 * refreshes the header and starts setContents. setContents loads items in the background and
 * rebuilds the rows on the main thread. Each row's text views are tagged so that applyTextSize can
 * find them again later. applyItemTexts decides which view gets the pronunciation and which gets
 * the meanings.
 */
package lib.page.core

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.google.android.material.divider.MaterialDivider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataElementary
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.databinding.ItemInfoboxSentenceBinding
import lib.wordbit.infobox.sentenceword.LayoutInfoboxSentenceWord
import kotlin.math.roundToInt

class InfoboxSentenceWordSub : InfoboxTextSizeListener {
    lateinit var activity: Activity
    lateinit var infobox: LayoutInfoboxSentenceWord
    private lateinit var wordData: InfoboxData
    /**
     * When this is "sentence_word", every pronunciation is joined into one string instead of using
     * the list's toString form.
     */
    private var displayKey: String = "sentence_word"
    /**
     * Refilled on every setContents call and read only while rows are being built.
     */
    private val items = mutableListOf<Item3>()

    /**
     * Visits only direct LinearLayout children of contents, so MaterialDivider rows are skipped.
     * Views missing their tag are ignored through the safe calls. Content text gets
     * contentTextSize, while meaning and voice text get subTextSize.
     */
    override fun applyTextSize(model: TextSizeSettings) = runBlocking {
        infobox.contents.children
            .filterIsInstance<LinearLayout>()
            .forEach { row ->
            row.findViewWithTag<TextView>("text_content")?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.contentTextSize)
            row.findViewWithTag<TextView>("text_mean")?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subTextSize)
            row.findViewWithTag<TextView>("text_voice")?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subTextSize)
        }
    }

    /**
     * Example: with pronunciations ["a","b"], displayKey "sentence_word", mainPronunciationOnly off
     * and not one-line, the result is "<hl>a, b</hl>". With it on it is "<hl>a</hl>". In one-line
     * mode with it off, the main pronunciation alone is shown as "<hl>[a]</hl>".
     */
    fun formatElementary(element: ItemDataElementary): String {
        var pronSur: String = element.pronunciations.toString()

        if (displayKey == "sentence_word" && element.pronunciations.isNotEmpty()) {
            pronSur = element.pronunciations.joinToString()
        }

        // 주 발음만 표시
        if (AppContext.current().mainPronunciationOnly && element.pronunciations.isNotEmpty()) {
            pronSur = element.pronunciations[0]
        }

        var ret = pronSur
        if (AppPrefs.current().isOneLine() && !AppContext.current().mainPronunciationOnly) {
            ret = "[${element.pronunciation}]"
        }

        // A result of exactly "[]" (for example one-line mode with no pronunciation) becomes empty
        // text inside the tags.
        ret = "<hl>${ret.takeUnless { it == "[]" }.orEmpty()}</hl>"
        return ret
    }

    /**
     * Follows the same selection rules as formatElementary but returns the text without the <hl>
     * wrapper.
     */
    fun formatWord(word: ItemDataWord): String {
        var pronSur: String = word.pronunciations.toString()

        if (displayKey == "sentence_word" && word.pronunciations.isNotEmpty()) {
            pronSur = word.pronunciations.joinToString()
        }

        // 주 발음만 표시
        if (AppContext.current().mainPronunciationOnly && word.pronunciations.isNotEmpty()) {
            pronSur = word.pronunciations[0]
        }

        var ret = pronSur
        if (AppPrefs.current().isOneLine() && !AppContext.current().mainPronunciationOnly) {
            ret = "[${word.pronunciation}]"
        }
        return ret.takeUnless { it == "[]" }.orEmpty()
    }

    fun setContents() {
        val mainActivity = activity as? AppCompatActivity
        // Does nothing when the activity is not an AppCompatActivity. The job is tied to the
        // activity's lifecycle, so it is cancelled when the activity is destroyed.
        mainActivity?.lifecycleScope?.launch(Dispatchers.IO) {
            items.clear()

            val itemIds = wordData.itemIds()

            // Items are fetched one at a time, each lookup on IO, and the list keeps the order of
            // itemIds. Ids for which getItem returns null are dropped.
            withContext(Dispatchers.Main) {
                itemIds.forEach { itemId ->
                    withContext(Dispatchers.IO) {
                        ItemRepository.getItem(itemId)?.let {
                            items.add(it)
                        }
                    }
                }

                val lyContentsMain = infobox.contents
                // Clearing first keeps repeated calls from stacking duplicate rows.
                lyContentsMain.removeAllViews()
                lyContentsMain.setVisibility(View.VISIBLE)

                items.forEachIndexed { idx, mainItem ->
                    val inflater = LayoutInflater.from(lyContentsMain.context)
                    val binding = ItemInfoboxSentenceBinding.inflate(inflater, lyContentsMain, false)
                    // These tags are the lookup keys used by applyTextSize.
                    binding.root.tag = "item_infobox"

                    binding.textContent.tag = "text_content"
                    binding.textMean.tag = "text_mean"
                    binding.textVoice.tag = "text_voice"

                    infobox.let { itSentence ->
                        val textRes = if (ThemeManager.isDarkTheme()) R.color.bg_main_content_light else R.color.bg_main_content_dark
                        val meanHex = if (ThemeManager.isDarkTheme()) "#a8afba" else "#363a41"

                        binding.root.background = ThemeManager.getSentenceInfoboxBackground()
                        binding.textContent.setTextColor(
                            ResourcesCompat.getColor(
                                itSentence.resources,
                                textRes,
                                itSentence.context.theme
                            )
                        )
                        binding.textMean.setTextColor(Color.parseColor(meanHex))
                        binding.textVoice.setTextColor(Color.parseColor(meanHex))
                    }

                    binding.textContent.text = mainItem.text

                    applyItemTexts(
                        linkItem = mainItem,
                        voice = binding.textVoice,
                        mean = binding.textMean
                    )

                    // Tapping a row opens the detail screen for that item with stage "word_popup".
                    binding.root.setOnClickListener {
                        val data = Bundle()
                        data.putInt("item_id", mainItem.id)
                        data.putString("stage", "word_popup")
                        AppPrefs.openDetail(data)
                    }

                    // A divider goes before every row except the first, so three items produce two
                    // dividers.
                    if (idx != 0) {
                        val dividerMargin = lyContentsMain.context.dp(14f).roundToInt()
                        val divider = MaterialDivider(lyContentsMain.context).apply {
                            id = View.generateViewId()
                            tag = "divider"
                            layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                marginStart = dividerMargin
                                marginEnd = dividerMargin
                            }
                            setDividerColor(if (ThemeManager.isDarkTheme()) 0xFF25292E.toInt() else 0xFFE7E9EE.toInt())
                            // The thickness is rounded to whole pixels, so it is never fractional.
                            dividerThickness = lyContentsMain.context.dp(0.5f).roundToInt()
                        }

                        lyContentsMain.addView(divider)
                    }

                    lyContentsMain.addView(binding.root)
                }
            }
        }
    }

    fun updateHeader() {
        // The data is refreshed before the header is recoloured for the current theme.
        wordData.refresh()

        val headerColorRes = if (ThemeManager.isDarkTheme()) R.color.sentence_header_text_dark else R.color.sentence_header_text_light
        infobox.header_info.setTextColor(ResourcesCompat.getColor(infobox.context.resources, headerColorRes, infobox.context.theme))
    }

    /**
     * The two views swap roles by kind. For kind 2, mean receives the pronunciation and voice
     * receives the meanings. For any other kind, voice receives the pronunciation and mean
     * receives the meanings.
     */
    fun applyItemTexts(linkItem: Item3, voice: TextView, mean: TextView) {
        try {
            val infoData = linkItem.itemData
            if (infoData.kind == 2) {
                // Any itemData type other than word or elementary throws here. The catch below
                // then leaves both views unchanged.
                val content = when(infoData) {
                    is ItemDataWord -> TextNormalizer.normalize(formatWord(infoData))
                    is ItemDataElementary -> TextNormalizer.normalize(formatElementary(infoData))
                    else -> throw IllegalStateException()
                }

                mean.text = content

                // One-line mode joins the meanings into a single numbered line. Otherwise they are
                // laid out as lines and normalised line by line.
                if (AppPrefs.current().isOneLine()) {
                    val content = MeaningFormatter.numberedOneLine(infoData.meaningList)
                    voice.text = TextNormalizer.normalize(content)
                } else {
                    val content = MeaningFormatter.listToText(infoData.meaningList)
                    voice.text = TextNormalizer.normalizeLines(content)
                }

            } else {
                val content: CharSequence = when (infoData) {
                    is ItemDataWord -> TextNormalizer.normalize(formatWord(infoData))
                    is ItemDataElementary -> TextNormalizer.normalize(formatElementary(infoData))
                    else -> throw IllegalStateException()
                }

                voice.text = content


                AppPrefs.let { prefs ->
                    when {
                        // Numbering takes precedence over the one-line setting.
                        prefs.current().numbering -> {
                            mean.text = TextNormalizer.normalize(MeaningFormatter.numbered(infoData.meaningList))
                        }

                        prefs.current().isOneLine() -> {
                            mean.text = TextNormalizer.normalize(MeaningFormatter.numberedOneLine(infoData.meaningList))
                        }

                        else -> {
                            mean.text = TextNormalizer.normalizeLines(MeaningFormatter.listToText(infoData.meaningList))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, so a failing item still shows its row with whatever text
            // was already set.
            e.printStackTrace()
        }
    }

    fun bind(key: String, infoboxData: InfoboxData, parent: ViewGroup) {
        // Key and data must be stored before setContents, which reads both.
        displayKey = key
        wordData = infoboxData

        // Throws if AppPrefs has no current activity.
        activity = AppPrefs.currentActivity()!!

        infobox = LayoutInfoboxSentenceWord(activity)
        // The layout is attached before the header and contents are filled in.
        parent.addView(infobox)

        updateHeader()
        setContents()
    }

}
