/*
 * A full-screen, untitled dialog fragment for the Hanja display settings. It previews one entry's
 * meaning, stroke, exam and summary text, plus up to two linked word items, which come in through
 * the arguments that newInstance builds. It also edits a seek bar scale percentage, three
 * per-field font percentages and seven boolean toggles. Every value is read from and written to
 * Prefs, and each change is announced on the default EventBus. The fragment registers on the bus
 * in onAttach and unregisters in onDetach, so it also receives the FontSizeChangeEvent it posts
 * itself and then redraws the preview with the new sizes.
 */
package lib.wordbit.hanja

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import lib.page.core.BoxModel
import org.greenrobot.eventbus.EventBus
import lib.page.core.FontSizeChangeEvent
import lib.page.core.ItemStore
import lib.page.core.Prefs
import lib.page.core.ResetEvent
import org.greenrobot.eventbus.Subscribe
import lib.page.core.TextNormalizer
import lib.page.core.HanjaSettingEvent
import lib.page.core.ViewUtils
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.databinding.DialogHanjaSettingBinding

import org.greenrobot.eventbus.ThreadMode

class HanjaSetting : BaseCoreDialogFragment() {
    /**
     * Sizes scaled by the seek bar. It stays null until the first progress change creates it, so
     * the save in onStopTrackingTouch is skipped if the bar was never moved.
     */
    var model: BoxModel? = null
    /**
     * Unscaled reference model bound to the layout when the view is created. Its baseWidth and
     * baseHeight are the fixed basis for every seek bar scaling, so repeated drags do not
     * compound.
     */
    lateinit var boxModel: BoxModel
    lateinit var binding: DialogHanjaSettingBinding

    var item: Item3? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // EventBus refuses to register the same subscriber twice, so the check keeps a re-attach
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without a parent, so the container's layout params are not applied
        // to the root.
        this@HanjaSetting.binding = DialogHanjaSettingBinding.bind(inflater.inflate(R.layout.dialog_hanja_setting, null))

        this@HanjaSetting.boxModel = BoxModel()

        // This binding is replaced with the scaled model on the first seek bar change.
        this@HanjaSetting.binding.model = boxModel

        return this@HanjaSetting.binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the full-screen no-title
        // look to take effect.
        setStyle(STYLE_NO_TITLE, lib.page.core.R.style.dialog_fullscreen)
    }

    override fun onDetach() {
        super.onDetach()

        // Mirrors the registration in onAttach, so a detached fragment stops receiving events that
        // touch its binding.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, both from the bus and directly from onViewCreated. The event's
     * contents are ignored: it reloads a fresh BoxModel and the three stored percentages each
     * time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onSizeChangeEvent(event: FontSizeChangeEvent) {
        val model = BoxModel()
        model.load()

        // A percentage that was never stored reads as 100.
        val meanFontPrevPercent: Int = Prefs.getInt(MEAN_FONT_SIZE, 100)
        binding.meanFontSizeValue.text = getFontSize(meanFontPrevPercent)

        val strokeFontPrevPercent: Int = Prefs.getInt(STROKE_FONT_SIZE, 100)
        binding.strokeFontSizeValue.text = getFontSize(strokeFontPrevPercent)

        val summaryFontPrevPercent: Int = Prefs.getInt(SUMMARY_FONT_SIZE, 100)
        binding.infoFontSizeValue.text = getFontSize(summaryFontPrevPercent)

        binding.meanField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.meanTextSize)
        // The field's layout params are replaced with plain MATCH_PARENT width params, and the
        // model's meanHeight is converted from dp to pixels for the height.
        binding.meanField.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewUtils.dpToPx(model.meanHeight)
            )
        binding.strokeField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.strokeTextSize)
        binding.testField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.testTextSize)
        binding.summaryField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.summaryTextSize)
    }

    /**
     * Formats a stored percentage for a label. For example, 85 gives "85%", while exactly 100
     * gives "100%" followed by the localized default string.
     */
    fun getFontSize(prevPercent: Int): String {
        var text = "$prevPercent%"
        if (prevPercent == 100) {
            text += resources.getString(R.string.hanja_setting_default)
        }
        return text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the stored sizes before the preview text and listeners are set up.
        onSizeChangeEvent(FontSizeChangeEvent())

        val infoBox1: LinearLayout = binding.root.findViewById(R.id.item_infobox1)
        val itemTv1: TextView = infoBox1.findViewById(R.id.text_content)
        val itemTvSub1: TextView = infoBox1.findViewById(R.id.text_grammer)
        val meanTv1: TextView = infoBox1.findViewById(R.id.text_mean)

        val infoBox2: LinearLayout = binding.root.findViewById(R.id.item_infobox2)
        val itemTv2: TextView = infoBox2.findViewById(R.id.text_content)
        val itemTvSub2: TextView = infoBox2.findViewById(R.id.text_grammer)
        val meanTv2: TextView = infoBox2.findViewById(R.id.text_mean)

        val arg = this.arguments

        // Without arguments the preview fields keep their inflated content. With arguments, "MEAN"
        // and "SUMMARY" must be non-null, or the !! throws.
        if(arg != null) {
            val mean = arg.getString("MEAN")
            binding.meanField.text = TextNormalizer.normalize(mean!!)
            binding.strokeField.text = arg.getString("STROKE")
            binding.testField.text = arg.getString("EXAM_INFO")
            binding.summaryField.text = TextNormalizer.normalize(arg.getString("SUMMARY")!!)

            // An ITEM1 value of -1 means there is no linked item, and the whole info box area is
            // hidden. An id that ItemStore cannot find leaves box 1 as inflated but still shown.
            if(arg.getInt("ITEM1") != -1) {
                val item: Item3? = ItemStore.findItem(arg.getInt("ITEM1"))

                if(item != null) {
                    setLinkContentsUi1(item, infoBox1)
                }

                infoBox1.findViewById<View>(R.id.divider_infobox_item).visibility = View.GONE
            } else {
                binding.infoboxField.visibility = View.GONE
            }

            // The second box is filled only while the info area is still visible, that is, when
            // ITEM1 was not -1. In every other case box 2 is hidden.
            if(binding.infoboxField.visibility == View.VISIBLE && arg.getInt("ITEM2") != -1) {
                val item: Item3? = ItemStore.findItem(arg.getInt("ITEM2"))

                if (item != null) {
                    setLinkContentsUi1(item, infoBox2)
                }
            } else {
                infoBox2.visibility = View.GONE
            }
        }

        binding.closeBtn.setOnClickListener {
            this@HanjaSetting.dismissAllowingStateLoss()
        }

        binding.hanjaSettingProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is read back from the binding rather than from the callback's
                // parameter. The safe call makes it nullable, which is what the null checks below
                // handle.
                val currentProgress = binding.hanjaSettingProgress?.progress
                binding.currentPercent.text = "$currentProgress%"

                if (currentProgress != 0) {
                    val width: Int =
                        binding.hanjaSettingProgress.width / binding.hanjaSettingProgress.max
                    // Centers the percent label over the thumb. For example, a thumb center of 300
                    // px and a label 80 px wide gives x = 300 - 40 = 260.
                    binding.currentPercent.x =
                        getSeekBarThumbPosX(seekBar!!)
                            .toFloat() - (binding.currentPercent.width / 2)
                }

                if (model == null) {
                    this@HanjaSetting.model = BoxModel()
                }

                if (currentProgress != null) {
                    // Scales the base box by the percentage. For example, a baseWidth of 200 at
                    // progress 150 gives (200 / 100f) * 150 = 300.
                    model!!.width = ((boxModel.baseWidth / 100.0f) * currentProgress).toInt()
                    model!!.height = ((boxModel.baseHeight / 100.0f) * currentProgress).toInt()
                }

                // Both info boxes take the model's content size for the word and its grammar size
                // for both the grammar and meaning lines.
                itemTv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.contentTextSize)
                itemTvSub1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.grammarTextSize)
                meanTv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.grammarTextSize)
                itemTv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.contentTextSize)
                itemTvSub2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.grammarTextSize)
                meanTv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model!!.grammarTextSize)

                // Rebinding makes the layout pick up the newly scaled model.
                binding.model = model!!

                CLog.d("DEV_HANJA", "SUB_FONT_SIZE :: ${model!!.contentTextSize}")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Persists only when the drag ends: first the scaled model, then the percentage, then
            // the broadcast. A progress set in code runs onProgressChanged but not this method, so
            // restoring the bar never saves.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                model?.save()
                if (seekBar != null) Prefs.putInt(TEXT_SIZE_PERCENT, seekBar.progress)
                EventBus.getDefault().post(FontSizeChangeEvent())
            }
        })

        val meanFontPrevPercent: Int = Prefs.getInt(MEAN_FONT_SIZE, 100)
        binding.meanFontSizeValue.text = getFontSize(meanFontPrevPercent)
        // Opens the per-field font dialog under the Prefs key for the meaning font. The stroke and
        // summary buttons below follow the same pattern with their own keys.
        binding.sizeMeanBtn.setOnClickListener({
            val dialog = HanjaFontSetting.create(MEAN_FONT_SIZE)
            dialog.show(requireActivity().supportFragmentManager, "FONT_SIZE")
        })

        val strokeFontPrevPercent: Int = Prefs.getInt(STROKE_FONT_SIZE, 100)
        binding.strokeFontSizeValue.text = getFontSize(strokeFontPrevPercent)
        binding.sizeStrokeBtn.setOnClickListener({
            val dialog = HanjaFontSetting.create(STROKE_FONT_SIZE)
            dialog.show(requireActivity().supportFragmentManager, "FONT_SIZE")
        })

        val summaryFontPrevPercent: Int = Prefs.getInt(SUMMARY_FONT_SIZE, 100)
        binding.infoFontSizeValue.text = getFontSize(summaryFontPrevPercent)
        binding.sizeSummaryBtn.setOnClickListener({
            val dialog = HanjaFontSetting.create(SUMMARY_FONT_SIZE)
            dialog.show(requireActivity().supportFragmentManager, "FONT_SIZE")
        })

        // The grid flag defaults to true, while the other six flags default to false here. Each
        // switch is set before its listener is attached, so the initial state neither writes to
        // Prefs nor posts an event.
        binding.hideGridToggle.isChecked = Prefs.getBoolean(HIDE_GRID_HANJA, true)
        // The row button only flips the switch. Its change listener then saves the value and posts
        // the event.
        binding.hideGridBtn.setOnClickListener({binding.hideGridToggle.isChecked = !binding.hideGridToggle.isChecked})
        binding.hideGridToggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(HIDE_GRID_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Companion.SettingType.SHOW_GRID))
        }

        binding.hideHanjaToggle.isChecked = Prefs.getBoolean(HIDE_HANJA, false)
        binding.hideHanjaBtn.setOnClickListener({binding.hideHanjaToggle.isChecked = !binding.hideHanjaToggle.isChecked})
        binding.hideHanjaToggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(HIDE_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Companion.SettingType.SHOW_HANJA))
        }

        binding.hideImgToggle.isChecked = Prefs.getBoolean(HIDE_IMG_HANJA, false)
        binding.hideImgBtn.setOnClickListener({binding.hideImgToggle.isChecked = !binding.hideImgToggle.isChecked})
        binding.hideImgToggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(HIDE_IMG_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Companion.SettingType.SHOW_IMG))
        }

        binding.hideInfoToggle.isChecked = Prefs.getBoolean(HIDE_INFO_HANJA, false)
        binding.hideInfoBtn.setOnClickListener({binding.hideInfoToggle.isChecked = !binding.hideInfoToggle.isChecked})
        binding.hideInfoToggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(HIDE_INFO_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Companion.SettingType.SHOW_INFO))
        }

        binding.hideMeanToggle.isChecked = Prefs.getBoolean(HIDE_MEAN_HANJA, false)
        binding.hideMeanBtn.setOnClickListener({binding.hideMeanToggle.isChecked = !binding.hideMeanToggle.isChecked})
        binding.hideMeanToggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(HIDE_MEAN_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Companion.SettingType.SHOW_MEAN))
        }

        binding.hideSelectToggle.isChecked = Prefs.getBoolean(HIDE_SELECT_HANJA, false)
        binding.hideSelectBtn.setOnClickListener({binding.hideSelectToggle.isChecked = !binding.hideSelectToggle.isChecked})
        // The select flag posts SHOW_LEARNED.
        binding.hideSelectToggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(HIDE_SELECT_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Companion.SettingType.SHOW_LEARNED))
        }

        binding.hideStrokeToggle.isChecked = Prefs.getBoolean(HIDE_STROKE_HANJA, false)
        binding.hideStrokeBtn.setOnClickListener({binding.hideStrokeToggle.isChecked = !binding.hideStrokeToggle.isChecked})
        // The stroke flag posts SHOW_REDI.
        binding.hideStrokeToggle.setOnCheckedChangeListener { _, isChecked ->
            Prefs.putBoolean(HIDE_STROKE_HANJA, isChecked)
            EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Companion.SettingType.SHOW_REDI))
        }

        // Restores the scale 100 ms later on the current thread's looper. The resulting
        // onProgressChanged then runs after layout has had a chance to give the seek bar and label
        // their widths.
        Handler().postDelayed({
            binding.hanjaSettingProgress.progress = Prefs.getInt(TEXT_SIZE_PERCENT, 100);
        }, 100)

        // Writes every default, then reloads the UI from Prefs. Setting the switches there fires
        // their listeners, which write the same values again and post one HanjaSettingEvent per
        // changed switch, before the ResetEvent goes out.
        binding.initBtn.setOnClickListener {
            Prefs.putBoolean(HIDE_GRID_HANJA, true)
            Prefs.putBoolean(HIDE_HANJA, false)
            Prefs.putBoolean(HIDE_IMG_HANJA, false)
            Prefs.putBoolean(HIDE_INFO_HANJA, false)
            Prefs.putBoolean(HIDE_MEAN_HANJA, false)
            Prefs.putBoolean(HIDE_SELECT_HANJA, false)
            Prefs.putBoolean(HIDE_STROKE_HANJA, false)
            Prefs.putInt(TEXT_SIZE_PERCENT, 100)
            Prefs.putInt(MEAN_FONT_SIZE, 100)
            Prefs.putInt(STROKE_FONT_SIZE, 100)
            Prefs.putInt(SUMMARY_FONT_SIZE, 100)
            initSettingValue()
            EventBus.getDefault().post(ResetEvent())
        }
    }

    /**
     * Pushes the stored values back into the labels, switches and seek bar. These labels show only
     * the bare percentage, without the default suffix that getFontSize adds.
     */
    fun initSettingValue() {
        val boxModel = BoxModel()
        boxModel.load()

        val meanFontPrevPercent: Int = Prefs.getInt(MEAN_FONT_SIZE, 100)
        binding.meanFontSizeValue.text = "$meanFontPrevPercent%"

        val summaryFontPrevPercent: Int = Prefs.getInt(SUMMARY_FONT_SIZE, 100)
        binding.infoFontSizeValue.text = "$summaryFontPrevPercent%"

        binding.hideGridToggle.isChecked = Prefs.getBoolean(HIDE_GRID_HANJA, true)
        binding.hideHanjaToggle.isChecked = Prefs.getBoolean(HIDE_HANJA, false)
        binding.hideImgToggle.isChecked = Prefs.getBoolean(HIDE_IMG_HANJA, false)
        binding.hideInfoToggle.isChecked = Prefs.getBoolean(HIDE_INFO_HANJA, false)
        binding.hideMeanToggle.isChecked = Prefs.getBoolean(HIDE_MEAN_HANJA, false)
        // The true default only matters when the key is missing. After a reset the stored false is
        // read.
        binding.hideSelectToggle.isChecked = Prefs.getBoolean(HIDE_SELECT_HANJA, true)
        binding.hideStrokeToggle.isChecked = Prefs.getBoolean(HIDE_STROKE_HANJA, false)

        Handler().postDelayed({
            binding.hanjaSettingProgress.progress = Prefs.getInt(TEXT_SIZE_PERCENT, 100);
        }, 100)
    }

    /**
     * Returns the horizontal center of the thumb drawable's current bounds, in the seek bar's own
     * drawing coordinates.
     */
    fun getSeekBarThumbPosX(seekBar: SeekBar): Int {
        val thumb: Drawable = seekBar.thumb
        val bounds: Rect = thumb.bounds
        return bounds.centerX()
    }

    /**
     * Fills one info box from a linked item and makes the box visible. The item's data must be an
     * ItemDataWord, or the cast throws ClassCastException.
     */
    fun setLinkContentsUi1(linkItem: Item3, itemLayout: LinearLayout) {
        val divider = itemLayout.findViewById<View>(R.id.divider_infobox_item)
        val itemTv = itemLayout.findViewById<TextView>(R.id.text_content)
        val itemTvSub = itemLayout.findViewById<TextView>(R.id.text_grammer)
        val meanTv = itemLayout.findViewById<TextView>(R.id.text_mean)
        val moreIcon = itemLayout.findViewById<ImageView>(R.id.image_more)
        itemLayout.visibility = View.VISIBLE
        val data = linkItem.data as ItemDataWord
        itemTv.text = linkItem.text
        itemTvSub.text = ViewUtils.ellipsize(data.grammar, 2)

        meanTv.text = ViewUtils.ellipsize(data.mean, 3)

        // Colors come from ThemeManager on every fill, so each box matches the current theme.
        itemTv.setTextColor(ThemeManager.getDetailTextColor())
        itemTvSub.setTextColor(ThemeManager.getDetailColor())
        meanTv.setTextColor(ThemeManager.getDetailColor())
    }

    /**
     * The Prefs keys stay private and are exposed through getters, so other classes read and write
     * the same entries as this dialog.
     */
    companion object {
        private val HIDE_GRID_HANJA = "HIDE_GRID_HANJA"
        private val HIDE_IMG_HANJA = "HIDE_IMG_HANJA"
        private val HIDE_HANJA = "HIDE_HANJA"
        private val HIDE_INFO_HANJA = "HIDE_INFO_HANJA"
        private val HIDE_MEAN_HANJA = "HIDE_MEAN_HANJA"
        private val HIDE_SELECT_HANJA = "HIDE_SELECT_HANJA"
        private val HIDE_STROKE_HANJA = "HIDE_STROKE_HANJA"
        private val TEXT_SIZE_PERCENT = "TEXT_SIZE_PERCENT"
        private val MEAN_FONT_SIZE = "MEAN_FONT_SIZE"
        private val STROKE_FONT_SIZE = "STROKE_FONT_SIZE"
        private val SUMMARY_FONT_SIZE = "SUMMARY_FONT_SIZE"

        val hideGridHanja get() = HIDE_GRID_HANJA

        val hideHanjaHanja get() = HIDE_HANJA

        val hideImgHanja get() = HIDE_IMG_HANJA

        val hideInfoHanja get() = HIDE_INFO_HANJA

        val hideMeanHanja get() = HIDE_MEAN_HANJA

        val hideSelectHanja get() = HIDE_SELECT_HANJA

        val hideStrokeHanja get() = HIDE_STROKE_HANJA

        fun getMeanFontSize(): String {
            return MEAN_FONT_SIZE
        }

        fun getStrokeFontSize(): String {
            return STROKE_FONT_SIZE
        }

        fun getSummaryFontSize(): String {
            return SUMMARY_FONT_SIZE
        }

        fun getTextSizePercent(): String {
            return TEXT_SIZE_PERCENT
        }

        /**
         * Builds the dialog with its preview content. Pass -1 for an item id to hide that linked
         * box, and pass -1 for itemId1 to hide both boxes.
         */
        fun newInstance(mean: String, stroke: String, examInfo: String, summary: String, itemId1: Int, itemId2: Int): HanjaSetting {
            val fragment = HanjaSetting()
            val args = Bundle()
            args.putString("MEAN", mean)
            args.putString("STROKE", stroke)
            args.putString("EXAM_INFO", examInfo)
            args.putString("SUMMARY", summary)
            args.putInt("ITEM1", itemId1)
            args.putInt("ITEM2", itemId2)
            fragment.arguments = args
            return fragment
        }
    }
}
