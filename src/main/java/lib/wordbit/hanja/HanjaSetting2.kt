/*
 * Shows a full-screen preview of a word card and lets the user scale its info boxes and text with
 * a seek bar. newInstance packs the word, meaning, summary and up to two linked item ids into
 * arguments, and onViewCreated renders them. Each progress change scales a copy of a baseline
 * HanjaBoxModel by the percent and pushes it into the binding and the info box text views.
 * Releasing the thumb saves that model, stores the percent in Prefs and posts a SizeChangeEvent.
 * The fragment is subscribed between onAttach and onDetach, so it also receives that event and
 * reloads its text sizes from storage.
 */
package lib.wordbit.hanja

import android.content.Context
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

import org.greenrobot.eventbus.EventBus
import lib.page.core.HanjaBoxModel
import lib.page.core.ItemRepository
import lib.page.core.SizeChangeEvent
import org.greenrobot.eventbus.Subscribe
import lib.page.core.TextLimiter
import lib.page.core.Prefs
import lib.page.core.TextNormalizer
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.DialogHanjaSetting2Binding

import org.greenrobot.eventbus.ThreadMode

class HanjaSetting2 : BaseCoreDialogFragment() {
    lateinit var binding: DialogHanjaSetting2Binding
    var item: Item3? = null
    /**
     * Baseline model created in onCreateView; its box width and height are the 100% reference that
     * every seek bar percentage is applied to.
     */
    lateinit var boxModel: HanjaBoxModel
    /**
     * Scaled model, created on the first progress change and reused afterwards; while it is null,
     * onStopTrackingTouch skips the save.
     */
    var model: HanjaBoxModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated attach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the core full-screen dialog style with no title bar.
        setStyle(STYLE_NO_TITLE, lib.page.core.R.style.dialog_fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogHanjaSetting2Binding.bind(inflater.inflate(R.layout.dialog_hanja_setting2, null))
        boxModel = HanjaBoxModel()
        binding.setModel(boxModel)
        return binding.root
    }

    /**
     * Builds the label shown next to a size button, for example 120 gives "120%", while 100 gives
     * "100%" followed by the default-marker string resource.
     */
    fun getFontSize(size: Int): String {
        var result = size.toString() + "%"

        if (size == 100)
            result += resources.getString(R.string.hanja_setting_default)

        return result
    }

    /**
     * Reads the horizontal center of the thumb drawable's bounds, which are in the seek bar's own
     * drawing coordinates.
     */
    fun getSeekBarThumbPosX(seekBar: SeekBar): Int {
        return seekBar.thumb.bounds.centerX()
    }

    /**
     * Copies stored settings into the toggles; the image, info and meaning toggles default to off
     * and the select toggle defaults to on.
     */
    fun initSettingValue() {
        HanjaBoxModel().load()

        binding.meanFontSizeValue.text = Prefs.getInt(MEAN_FONT_SIZE, 100).toString() + "%"

        binding.hideImgToggle.isChecked = Prefs.getBoolean(HIDE_IMG_HANJA, false)
        binding.hideInfoToggle.isChecked = Prefs.getBoolean(HIDE_INFO_HANJA, false)
        binding.hideMeanToggle.isChecked = Prefs.getBoolean(HIDE_MEAN_HANJA, false)
        binding.hideSelectToggle.isChecked = Prefs.getBoolean(HIDE_SELECT_HANJA, true)

        // Sets the stored percent after 100 ms on the current thread's looper; when the value
        // changes, the seek bar listener registered in onViewCreated rescales the preview.
        Handler().postDelayed({
            binding.hanjaSettingProgress.progress = Prefs.getInt(TEXT_SIZE_PERCENT, 100)
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both info boxes inflate the same child ids, so each lookup goes through its own
        // container.
        val itemLayout1 = binding.root.findViewById<LinearLayout>(R.id.item_infobox1)
        val contentView1 = itemLayout1.findViewById<TextView>(R.id.text_content)
        val grammarView1 = itemLayout1.findViewById<TextView>(R.id.text_grammer)
        val meanView1 = itemLayout1.findViewById<TextView>(R.id.text_mean)

        val itemLayout2 = binding.root.findViewById<LinearLayout>(R.id.item_infobox2)
        val contentView2 = itemLayout2.findViewById<TextView>(R.id.text_content)
        val grammarView2 = itemLayout2.findViewById<TextView>(R.id.text_grammer)
        val meanView2 = itemLayout2.findViewById<TextView>(R.id.text_mean)

        arguments?.apply {
            getString("MAIN_WORD")?.let {
                binding.textMainWord.text = TextNormalizer.normalizeWord(it, true)
                binding.textMainWord.setTextColor(ThemeManager.getMainContentColors())
                binding.textMainWord.setTextSize(UserSettings.mainWordTextSize())
            }

            // SUMMARY and MEAN are read with !!, so arguments without them throw when the view is
            // created.
            binding.textTtsWord.setText(TextNormalizer.normalize(getString("SUMMARY")!!))
            binding.textTtsWord.setTextColor(ThemeManager.getTtsTextColors())
            binding.textTtsWord.setTextSize(UserSettings.ttsWordTextSize())
            binding.iconTtsWord.setImageResource(ThemeManager.getTtsIconRes())

            binding.summaryField.text = TextNormalizer.normalize(getString("MEAN")!!)

            binding.summaryField.setTextColor(ThemeManager.getLightTextColors())
            binding.summaryField.setTextSize(UserSettings.summaryTextSize())

            // -1 marks "no linked item"; because a missing key reads as 0, a caller must pass -1
            // explicitly to hide the box.
            if (getInt("ITEM1") != -1) {
                ItemRepository.findItem(getInt("ITEM1"))?.let {
                    setLinkContentsUi1(it, itemLayout1)
                }

                // The first box's divider is always hidden once an item id is given.
                itemLayout1.findViewById<View>(R.id.divider_infobox_item).visibility = View.GONE
            } else {
                binding.infoboxField.visibility = View.GONE
            }

            // The second box is considered only while the whole info section is visible, so ITEM2
            // is ignored whenever ITEM1 is -1.
            if (binding.infoboxField.visibility == View.VISIBLE && getInt("ITEM2") != -1) {
                ItemRepository.findItem(getInt("ITEM2"))?.let {
                    setLinkContentsUi1(it, itemLayout2)
                }
            } else {
                itemLayout2.visibility = View.GONE
            }
        }

        binding.closeBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.hanjaSettingProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Reads the value from the bound seek bar instead of the progress parameter.
                val seekval = binding.hanjaSettingProgress?.progress
                binding.currentPercent.text = "${seekval}%"

                // At 0 the label keeps its last position instead of following the thumb.
                if (seekval != 0) {
                    val leftMarginSpace = (binding.hanjaSettingProgress.width / binding.hanjaSettingProgress.max)
                    // Center the percent label over the thumb
                    binding.currentPercent.x = getSeekBarThumbPosX(seekBar!!).toFloat() - binding.currentPercent.width / 2
                }

                if (model == null) model = HanjaBoxModel()

                seekval?.apply {
                    // Scales in floating point, then truncates: a 300-wide baseline at 120 becomes
                    // 360, and a 333-wide baseline at 50 becomes 166.
                    model!!.setBoxWidth((boxModel.boxWidth() / 100f * this).toInt())
                    model!!.setBoxHeight((boxModel.boxHeight() / 100f * this).toInt())
                }

                // Text sizes come from the scaled model in dip units, and rebinding the model lets
                // the layout pick up the new box dimensions.
                model!!.apply {
                    contentView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentTextSize())
                    grammarView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subTextSize())
                    meanView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subTextSize())

                    contentView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentTextSize())
                    grammarView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subTextSize())
                    meanView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, subTextSize())

                    binding.setModel(this)
                    CLog.d("DEBUG_HANJA", "SUB_FONT_SIZE :: ${contentTextSize()}")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Saves the scaled model only when the thumb was moved at least once, because
                // before that model is still null.
                model?.apply {
                    save()
                }
                seekBar?.apply {
                    Prefs.putInt(TEXT_SIZE_PERCENT, progress)
                }

                // This fragment is itself subscribed, so the event also reaches onSizeChangeEvent
                // here.
                EventBus.getDefault().post(SizeChangeEvent())
            }
        })

        binding.meanFontSizeValue.text = getFontSize(Prefs.getInt(MEAN_FONT_SIZE, 100))

        binding.sizeMeanBtn.setOnClickListener {
            HanjaFontSetting.newInstance(MEAN_FONT_SIZE).show(requireActivity().supportFragmentManager, "FONT_SIZE")
        }
    }

    /**
     * Fills one info box from a linked item and makes the box visible. The item data must be an
     * ItemDataWord, or the cast throws. Grammar and meaning pass through TextLimiter.limit with 2
     * and 3 respectively before display.
     */
    fun setLinkContentsUi1(linkItem: Item3, itemLayout: LinearLayout) {
        val itemDivider = itemLayout.findViewById<View>(R.id.divider_infobox_item)
        val contentView = itemLayout.findViewById<TextView>(R.id.text_content)
        val grammarView = itemLayout.findViewById<TextView>(R.id.text_grammer)
        val meanView = itemLayout.findViewById<TextView>(R.id.text_mean)
        val arrowIcon = itemLayout.findViewById<ImageView>(R.id.image_more)

        itemLayout.visibility = View.VISIBLE

        val data = linkItem.itemData() as ItemDataWord
        contentView.text = linkItem.content
        grammarView.text = TextLimiter.limit(data.grammar(), 2)

        meanView.text = TextLimiter.limit(data.meaning(), 3)

        contentView.setTextColor(ThemeManager.getDetailTextColor())
        grammarView.setTextColor(ThemeManager.getDetailColor())
        meanView.setTextColor(ThemeManager.getDetailColor())
    }

    /**
     * Delivered on the main thread, so it can touch views directly. It builds and loads a fresh
     * local model that shadows the boxModel field, leaving the seek bar's baseline unchanged, and
     * applies the stored TTS, stroke, test and summary text sizes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSizeChangeEvent(e: SizeChangeEvent) {
        val boxModel = HanjaBoxModel()
        binding.meanFontSizeValue.text = getFontSize(Prefs.getInt(MEAN_FONT_SIZE, 100))
        binding.infoFontSizeValue.text = getFontSize(Prefs.getInt(SUMMARY_FONT_SIZE, 100))

        boxModel.load()
        binding.textTtsWord.setTextSize(TypedValue.COMPLEX_UNIT_DIP, boxModel.ttsTextSize())
        binding.strokeField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, boxModel.strokeTextSize())
        binding.testField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, boxModel.testTextSize())
        binding.summaryField.setTextSize(TypedValue.COMPLEX_UNIT_DIP, boxModel.summaryTextSize())
    }

    companion object {
        /**
         * Prefs keys; some stored strings differ from the constant names, and changing a string
         * moves where the value is persisted.
         */
        private val HIDE_IMG_HANJA = "HIDE_IMG_WORD"
        private val HIDE_WORD1 = "HIDE_WORD1"
        private val HIDE_WORD2 = "HIDE_WORD2"
        private val HIDE_INFO_HANJA = "HIDE_INFO_HANJA"
        private val HIDE_MEAN_HANJA = "HIDE_MEAN_WORD"
        private val HIDE_SELECT_HANJA = "HIDE_SELECT_HANJA"
        private val TEXT_SIZE_PERCENT = "TEXT_SIZE_PERCENT"
        private val WORD1_FONT_SIZE = "WORD1_FONT_SIZE"
        private val WORD2_FONT_SIZE = "WORD2_FONT_SIZE"
        private val MEAN_FONT_SIZE = "MEAN_FONT_SIZE_WORD"
        private val SUMMARY_FONT_SIZE = "SUMMARY_FONT_SIZE"

        /**
         * Exposes the percent key so code outside this class can read the stored scale.
         */
        fun getTextSizePercent() = TEXT_SIZE_PERCENT

        /**
         * Passing -1 for item1 hides the whole info section, and passing -1 for item2 hides only
         * the second box.
         */
        fun newInstance(mainWord: String, mean: String,
                        stroke: String, examInfo: String,
                        summary: String, item1: Int, item2: Int): HanjaSetting2 {
            val fragment = HanjaSetting2()
            fragment.arguments = Bundle().apply {
                putString("MAIN_WORD", mainWord)
                putString("MEAN", mean)
                putString("STROKE", stroke)
                putString("EXAM_INFO", examInfo)
                putString("SUMMARY", summary)

                putInt("ITEM1", item1)
                putInt("ITEM2", item2)
            }

            return fragment
        }
    }
}
