package lib.wordbit

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import lib.page.core.BoxModel
import lib.page.core.InfoboxData
import lib.page.core.InfoboxSentenceWordSub
import lib.page.core.TtsManager
import lib.page.core.ViewUtils
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataHanja
import lib.wordbit.databinding.LayoutHanjaSectionBinding

/**
 * The hanja card: the character with its names and sound, stroke count and part of speech, a
 * writing pad (a canvas in a WebView to trace the character over a faint copy or write it from
 * memory, and a drawing animation) and the related characters (the item's stats) as infobox rows.
 * HanjaSection adds the settings that hide its parts.
 */
open class BaseSection {
    lateinit var binding: LayoutHanjaSectionBinding
    lateinit var mItem: Item3
    private var infoboxRows: InfoboxSentenceWordSub? = null
    private val infobox = Infobox()

    inner class Infobox {
        fun getContainer(): ViewGroup = binding.containerHanjaInfobox

        /** Applies the hanja settings' infobox text sizes to the rows. */
        fun applyFontSize() {
            infoboxRows?.applyTextSize(BoxModel().apply { load() })
        }
    }

    /** Builds the card into container. */
    fun bindLayout(container: View) {
        binding = LayoutHanjaSectionBinding.inflate(LayoutInflater.from(container.context), container as ViewGroup)
        bindClickListeners()
        applyFont()
        // texts the layout leaves uncoloured, in the theme's colours
        binding.hanja1TextMeanHanja.setTextColor(ThemeManager.getLightTextColors())
        listOf(binding.hanja1StrokeCount, binding.hanja1ExamInfo, binding.hanja1TextMoreWord, binding.hanja1TextEmojiGuide)
            .forEach { it.setTextColor(ThemeManager.getTextNorColor()) }
    }

    open fun updateContent(item: Item3) {
        mItem = item
        val data = item.data
        val context = binding.root.context
        binding.hanja1TextMainHanja.text = item.content
        binding.hanja1TextMeanHanja.text = "${list2Text(data.titles)}  ${data.reading}".trim()
        binding.hanja1StrokeCount.text = context.getString(R.string.hanja_strokes, (data as? ItemDataHanja)?.strokes ?: 0)
        binding.hanja1ExamInfo.text = list2Text((data as? ItemDataHanja)?.partOfSpeech.orEmpty())
        binding.containerHanjaInfobox.removeAllViews()
        updateDetailWordVisibility()
    }

    open fun bindClickListeners() {}

    open fun applyFont() {}

    /** Shows the related characters, building their rows if they are not there. */
    open fun updateInfoVisibility() {
        if (getInfobox().getContainer().childCount == 0) loadDetailWords()
        getInfobox().applyFontSize()
    }

    open fun updateDetailWordVisibility() {
        loadDetailWords()
        updateInfoVisibility()
    }

    /** Builds the rows of the related characters. */
    fun loadDetailWords() {
        val container = getInfobox().getContainer()
        container.removeAllViews()
        if (relatedIds().isNotEmpty()) {
            infoboxRows = InfoboxSentenceWordSub().apply { bind("hanja", InfoboxData(mItem, relatedIds()), container) }
        }
    }

    private fun relatedIds(): List<Int> = mItem.data.stats.flatMap { it.getValues() }.distinct()

    fun isDetailDisabled() = relatedIds().isEmpty()

    fun getInfobox() = infobox

    fun getInfoboxState() = "${getInfobox().getContainer().childCount} infobox views"

    fun getHanjaView(): View? = binding.hanja1TextMainHanja

    fun list2Text(list: List<String>) = list.joinToString(", ")

    fun onMainWordClick() = TtsManager.speak(mItem.speakText)

    fun dpToPx(dp: Int) = ViewUtils.dpToPx(dp)

    open fun enableScroll() {}

    // writing pad: mode 0 traces over the character, mode 1 writes it from memory
    fun loadQuizWithMode(mode: Int) =
        if (mode == 0) loadQuiz(mItem.content, mode, binding.hanja1WriteField) else loadQuizHidden(mItem.content, mode, binding.hanja1WriteField)

    open fun loadQuiz(hanzi: String) = loadQuiz(hanzi, 0, binding.hanja1WriteField)

    open fun loadQuiz(hanzi: String, i: Int, field: WebView) = loadWriter(field, hanzi, true, 0, penColor())

    open fun loadQuizHidden(hanzi: String, i: Int, field: WebView) = loadWriter(field, hanzi, false, 0, penColor())

    /** Draws the character from left to right in color, taking millisPerStroke for each stroke. */
    fun loadAnimationRedical(hanzi: String, millisPerStroke: Int, color: String, field: WebView) =
        loadWriter(field, hanzi, true, millisPerStroke * maxOf(1, (mItem.data as? ItemDataHanja)?.strokes ?: 1), color)

    private fun penColor() = "#%06X".format(ThemeManager.getTextNorColor() and 0xFFFFFF)

    private fun loadWriter(field: WebView, hanzi: String, showCharacter: Boolean, animationMillis: Int, color: String) {
        field.settings.javaScriptEnabled = true
        field.setBackgroundColor(Color.TRANSPARENT)
        val animation = if (animationMillis > 0) "opacity:1;animation:w ${animationMillis}ms linear" else "opacity:${if (showCharacter) 0.2 else 0}"
        val html = """<html><body style="margin:0;overflow:hidden">
<style>@keyframes w{from{clip-path:inset(0 100% 0 0)}to{clip-path:inset(0)}}</style>
<div style="position:absolute;width:100%;height:100%;display:flex;align-items:center;justify-content:center;font-size:75vw;color:$color;$animation">$hanzi</div>
<canvas id="p" style="position:absolute"></canvas><script>
var p=document.getElementById('p'),x=p.getContext('2d');p.width=innerWidth;p.height=innerHeight;
x.lineWidth=innerWidth/25;x.lineCap='round';x.lineJoin='round';x.strokeStyle='$color';
p.ontouchstart=function(e){var t=e.touches[0];x.beginPath();x.moveTo(t.clientX,t.clientY)};
p.ontouchmove=function(e){var t=e.touches[0];x.lineTo(t.clientX,t.clientY);x.stroke();e.preventDefault()};
</script></body></html>"""
        field.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
