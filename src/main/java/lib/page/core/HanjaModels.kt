package lib.page.core

import kotlin.math.roundToInt
import lib.wordbit.hanja.HanjaSetting

/** A hanja display setting was switched (HanjaSetting's toggles); the card redraws that part. */
class HanjaSettingEvent(private val type: SettingType) {
    fun getType(): SettingType = type

    companion object {
        enum class SettingType { SHOW_HANJA, SHOW_REDI, SHOW_MEAN, SHOW_INFO, SHOW_IMG, SHOW_LEARNED, SHOW_GRID }
    }
}

/** All hanja display settings were reset. */
class HanjaSettingsRefreshEvent

/** A hanja text size was changed (box size slider or a font size dialog). */
class HanjaFontSettingEvent

typealias ResetEvent = HanjaSettingsRefreshEvent
typealias FontSizeChangeEvent = HanjaFontSettingEvent
typealias SizeChangeEvent = HanjaFontSettingEvent

/**
 * Text sizes (dp) of the hanja card and its infobox, from the sizes the hanja settings store in
 * Prefs: the infobox box size (TEXT_SIZE_PERCENT, scaling the row texts) and the meaning,
 * stroke and summary font sizes (percent of the base size each). width and height are the
 * box size being edited; load() reads the stored one, save() stores it.
 */
open class BoxModel {
    val baseWidth = 320
    val baseHeight = 64
    var width = baseWidth
    var height = baseHeight

    private val scale get() = width.toFloat() / baseWidth
    private fun percent(key: String) = Prefs.getInt(key, 100) / 100f

    val contentTextSize get() = 16f * scale
    val subTextSize get() = 13f * scale
    val grammarTextSize get() = subTextSize
    val meanTextSize get() = 22f * percent(HanjaSetting.getMeanFontSize())
    val meanHeight get() = (40 * percent(HanjaSetting.getMeanFontSize())).roundToInt()
    val strokeTextSize get() = 14f * percent(HanjaSetting.getStrokeFontSize())
    val testTextSize get() = strokeTextSize
    val summaryTextSize get() = 15f * percent(HanjaSetting.getSummaryFontSize())
    val ttsTextSize get() = summaryTextSize

    fun load() {
        val stored = Prefs.getInt(HanjaSetting.getTextSizePercent(), 100)
        width = baseWidth * stored / 100
        height = baseHeight * stored / 100
    }

    fun save() = Prefs.putInt(HanjaSetting.getTextSizePercent(), width * 100 / baseWidth)

    // the call forms of the word card's settings (HanjaSetting2)
    fun boxWidth() = width
    fun boxHeight() = height
    fun setBoxWidth(value: Int) { width = value }
    fun setBoxHeight(value: Int) { height = value }
    fun contentTextSize() = contentTextSize
    fun subTextSize() = subTextSize
    fun ttsTextSize() = ttsTextSize
    fun strokeTextSize() = strokeTextSize
    fun testTextSize() = testTextSize
    fun summaryTextSize() = summaryTextSize
}

/** The word card settings' name for BoxModel (a class, as its Java binding names it). */
class HanjaBoxModel : BoxModel()

typealias TextSizeSettings = BoxModel

/** The hanja card's part sizes in whole dp (BoxModel). */
class HanjaFontSetting {
    private val model = BoxModel()

    fun load() = model.load()
    fun getMeanTextSize() = model.meanTextSize.roundToInt()
    fun getMeanHeight() = model.meanHeight
    fun getStrokeTextSize() = model.strokeTextSize.roundToInt()
    fun getExamTextSize() = model.testTextSize.roundToInt()
}
