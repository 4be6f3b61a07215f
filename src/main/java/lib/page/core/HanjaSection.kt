/*
 * Drives the Hanja card inside a LearningFragment. bindFragment takes the fragment's views and
 * registers with EventBus, and updateContent fills the card for one Item3, installs its click
 * handlers and refreshes the Hanja, image, grid, button, meaning and stroke visibility. Each
 * visibility method reads a hide flag from Prefs and shows either the content view or its small
 * "show" button, so settings events and the one-shot reveal handlers all route through these
 * methods. Write mode swaps the main layout for a WebView writing field, locks the outer scroll
 * and loads a stroke quiz in the grid mode stored under QUIZ_GRID_MODE. bindFragment must run
 * before updateContent because the lateinit fields come from it, and unregisterEventBus undoes its
 * registration.
 */
package lib.page.core

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ActionBarController
import lib.wordbit.BaseSection
import lib.wordbit.MainActivity
import lib.wordbit.ThemeManager
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.UserPrefs
import lib.wordbit.hanja.HanjaSetting
import lib.wordbit.learning.LearningFragment
import lib.wordbit.utils.LockableScrollView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HanjaSection : BaseSection() {
    /**
     * Locked by openWriteMode and every loadQuiz override in this class, and unlocked again by
     * closeWriteMode and enableScroll.
     */
    lateinit var main_scroll: LockableScrollView
    lateinit var button_unknown: LinearLayout
    lateinit var button_learn: LinearLayout
    lateinit var button_favorite: ImageButton
    private var actionBar: ActionBarController? = null
    /**
     * Starts expanded in memory until showDetail flips it; the flipped value is then saved through
     * UserPrefs.
     */
    var moreWordExpanded: Boolean = true
    private lateinit var mBaseFragment: LearningFragment

    /**
     * Registration is the last step, so subscribers only start receiving events once every view
     * field is set. A second call without unregisterEventBus in between registers the same object
     * again, which greenrobot EventBus rejects with an exception.
     */
    fun bindFragment(fragment: LearningFragment) {
        this.mBaseFragment = fragment
        bindLayout(fragment.binding.containerLearningContent.layoutContent.containerHanja)
        main_scroll = fragment.binding.containerLearningContent.layoutContent.contentScroll
        // Stays null when the hosting activity is not a MainActivity.
        actionBar = (fragment.activity as? MainActivity)?.mActionBar
        button_unknown =
            fragment.binding.containerLearningContent.fieldLearnlevelButtons.buttonUnknown
        button_favorite = fragment.binding.containerLearningContent.layoutContent.buttonFavorite
        button_learn =
            fragment.binding.containerLearningContent.fieldLearnlevelButtons.buttonLearned
        EventBus.getDefault().register(this@HanjaSection)
    }

    /**
     * super.updateContent runs first so the later steps read the new item. The font handler is
     * called directly here rather than posted, so text sizes are set before the visibility
     * updates. The container refresh is posted so that it runs after the new content has been laid
     * out.
     */
    override fun updateContent(item: Item3) {
        CLog.v("JDI_0808", "updateContent : $this")
        val startTime = System.currentTimeMillis()
        super.updateContent(item)
        onHanjaFontSettingEvent(HanjaFontSettingEvent())
        binding.hanja1LayoutMainWord.post { this@HanjaSection.refreshLearningContainer() }

        // The grid flag defaults to hidden. updateGridVisibility below sets the same view again,
        // so its INVISIBLE or VISIBLE result is the state that remains, not this GONE.
        if (Prefs.getBoolean(HanjaSetting.hideGridHanja, true))
            binding.hanja1WriteBgGrid.visibility = View.GONE
        else
            binding.hanja1WriteBgGrid.visibility = View.VISIBLE

        // When ContentState is disabled, no handlers are installed here, and the buttons keep
        // whatever listeners they already had.
        if (ContentState.getInstance().isEnabled()) {
            binding.hanja1MainWriteBtn.setOnClickListener { this.openWriteMode(it) }
            binding.hanja1Setting.setOnClickListener { this.openHanjaSetting(it) }
            binding.hanja1Setting2.setOnClickListener { this.openHanjaSettingAlt(it) }
            binding.hanja1WriteCloseBtn.setOnClickListener { this.closeWriteMode(it) }
            binding.hanja1WriteAnimation.setOnClickListener { this.startWriteAnimation(it) }
            binding.hanja1StopAnimation.setOnClickListener { this.stopWriteAnimation(it) }
            binding.hanja1ShowBtn.setOnClickListener { this.toggleHanjaShow(it) }
            binding.hanja1StrokeShowBtn.setOnClickListener { this.toggleStrokeShow(it) }
            binding.hanja1MeanShowBtn.setOnClickListener { this.toggleMeanShow(it) }
            binding.hanja1InfoShowBtn.setOnClickListener { this.toggleInfoShow(it) }
        }

        updateHanjaVisibility()
        updateImageVisibility()
        updateGridVisibility()
        updateLearnedButtons()
        updateMeanVisibility()
        updateStrokeVisibility()
        CLog.d("JHCHOI_LOADING", "LOADED_TIME :: " + (System.currentTimeMillis() - startTime))

    }

    override fun bindClickListeners() {
        super.bindClickListeners()
        with(ViewExtensions) {
            binding.hanja1ButtonMoreWord.onThrottleClick {
                showDetail()
            }
            // Steps the mode and wraps anything above 1 back to 0. For example, 0 becomes 1 and 1
            // becomes 0, and a stored 5 becomes 6 and then 0. The quiz is reloaded with the new
            // mode before the mode is saved.
            binding.hanja1WriteShowBtn.onThrottleClick {
                // cycles the grid mode between 0 and 1
                var mode = Prefs.getInt("QUIZ_GRID_MODE", 0)

                mode += 1

                if (mode > 1) {
                    mode = 0;
                }

                loadQuizWithMode(mode)

                Prefs.putInt("QUIZ_GRID_MODE", mode)

            }
            // Clearing reloads the quiz in the stored mode, which replaces the strokes drawn so
            // far.
            binding.hanja1WriteClearBtn.onThrottleClick {
                val mode = Prefs.getInt("QUIZ_GRID_MODE", 0);
                CLog.d("JHCHOI_HANJA", "MODE :: $mode")

                loadQuizWithMode(mode)
            }

            binding.hanja1LayoutMainWord.onThrottleClick {
                onMainWordClick()
            }
        }
    }

    private fun refreshLearningContainer() {
        mBaseFragment.mContainer.refreshLayout()
    }

    /**
     * Scrolls to the top before locking, so the page stays pinned at the top while the writing
     * layout replaces the main layout and the infobox.
     */
    private fun openWriteMode(v: View) {
        main_scroll.fullScroll(View.FOCUS_UP)
        main_scroll.setScrollingEnabled(false)
        binding.hanja1MainLayout.visibility = View.GONE
        binding.hanja1WriteLayout.visibility = View.VISIBLE
        binding.hanja1MainDivider1.visibility = View.GONE
        binding.containerHanjaInfobox.visibility = View.GONE
        loadQuizWithMode(Prefs.getInt("QUIZ_GRID_MODE", 0))

        // Posts an ActionEvent and logs analytics. The quiz load above has already started by this
        // point.
        EventBus.getDefault().post(ActionEvent("category_clicked"));
        EventLogger.sendEventLog("click_hanja_write")

    }


    private fun startWriteAnimation(v: View) {
        binding.hanja1StopAnimation.visibility = View.VISIBLE
        binding.hanja1WriteAnimation.visibility = View.GONE
        // Removes the alpha byte from the theme text colour and formats it as #RRGGBB for the
        // WebView. For example, 0xFF333333 becomes "#333333". The stop and start buttons swap so
        // that only one of them shows.
        loadAnimationRedical(mItem.content, 300, "#%06X".format(ThemeManager.getTextNorColor() and 0xFFFFFF), binding.hanja1WriteField)
    }

    private fun stopWriteAnimation(v: View) {
        // Reloading the quiz replaces the running animation in the writing field.
        loadQuizWithMode(Prefs.getInt("QUIZ_GRID_MODE", 0))
        binding.hanja1StopAnimation.visibility = View.GONE
        binding.hanja1WriteAnimation.visibility = View.VISIBLE
    }

    /**
     * Restores the views that openWriteMode hid. It does not reset the animation buttons or reload
     * the quiz.
     */
    private fun closeWriteMode(v: View) {
        main_scroll.setScrollingEnabled(true)
        binding.hanja1MainLayout.visibility = View.VISIBLE
        binding.hanja1MainDivider1.visibility = View.VISIBLE
        binding.hanja1WriteLayout.visibility = View.GONE
        binding.containerHanjaInfobox.visibility = View.VISIBLE
    }


    /**
     * Requires at least one title and data of type ItemDataWord, otherwise the index or the cast
     * throws. Missing stats come through getStatValue as -1. Because the dialog is committed with
     * commitAllowingStateLoss, it can be dropped if the activity state has already been saved.
     */
    private fun openHanjaSetting(v: View) {
        val wordTitle = mItem.data.getTitles()[0]
        val wordPronunciation = mItem.data.getReading()
        val partOfSpeech = (mItem.data as ItemDataWord).getPartOfSpeech()
        val pronunce = mItem.data.getPronunce()
        val setting = HanjaSetting.newInstance(
            wordTitle, wordPronunciation, list2Text(partOfSpeech),
            list2Text(pronunce), getStatValue(0), getStatValue(1)
        )

        setting.let {
            mBaseFragment.requireActivity()?.supportFragmentManager?.beginTransaction()
                ?.add(it, "HANJA_SETTING")
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * Builds and shows the same settings dialog as openHanjaSetting. It is bound to the second
     * settings button.
     */
    private fun openHanjaSettingAlt(v: View) {
        val wordTitle = mItem.data.getTitles()[0]
        val wordPronunciation = mItem.data.getReading()
        val partOfSpeech = (mItem.data as ItemDataWord).getPartOfSpeech()
        val pronunce = mItem.data.getPronunce()
        val setting = HanjaSetting.newInstance(
            wordTitle, wordPronunciation, list2Text(partOfSpeech),
            list2Text(pronunce), getStatValue(0), getStatValue(1)
        )

        setting.let {
            mBaseFragment.requireActivity()?.supportFragmentManager?.beginTransaction()
                ?.add(it, "HANJA_SETTING")
                ?.commitAllowingStateLoss()
        }
    }

    // shows the hidden part once, then restores the hide flag
    private fun toggleHanjaShow(v: View) {
        // The view stays visible only until the next updateHanjaVisibility call, which reads the
        // restored true flag and hides it again.
        Prefs.putBoolean(HanjaSetting.hideHanjaHanja, false)
        updateHanjaVisibility()
        Prefs.putBoolean(HanjaSetting.hideHanjaHanja, true)
    }

    /**
     * A false flag shows the Hanja view and hides its reveal button; a true flag does the reverse.
     * Nothing changes when getHanjaView returns null.
     */
    fun updateHanjaVisibility() {
        val hidden = Prefs.getBoolean(HanjaSetting.hideHanjaHanja, false)
        if (getHanjaView() != null) {
            if (!hidden) {
                getHanjaView()!!.visibility = View.VISIBLE
                binding.hanja1ShowBtn.visibility = View.GONE
            } else {
                getHanjaView()!!.visibility = View.GONE
                binding.hanja1ShowBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun toggleStrokeShow(v: View) {
        Prefs.putBoolean(HanjaSetting.hideStrokeHanja, false)
        updateStrokeVisibility()
        Prefs.putBoolean(HanjaSetting.hideStrokeHanja, true)
    }

    /**
     * The stroke count and the exam info share one flag and one reveal button.
     */
    fun updateStrokeVisibility() {
        val hidden = Prefs.getBoolean(HanjaSetting.hideStrokeHanja, false)

        if (binding.hanja1StrokeCount != null) {

            if (!hidden) {
                binding.hanja1StrokeCount.visibility = View.VISIBLE
                binding.hanja1ExamInfo.visibility = View.VISIBLE
                binding.hanja1StrokeShowBtn.visibility = View.GONE
            } else {
                binding.hanja1StrokeCount.visibility = View.GONE
                binding.hanja1ExamInfo.visibility = View.GONE
                binding.hanja1StrokeShowBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun toggleMeanShow(v: View) {
        Prefs.putBoolean(HanjaSetting.hideMeanHanja, false)
        updateMeanVisibility()
        Prefs.putBoolean(HanjaSetting.hideMeanHanja, true)
    }


    /**
     * Shows the meaning text or its reveal button, depending on the meaning hide flag.
     */
    fun updateMeanVisibility() {
        val hidden = Prefs.getBoolean(HanjaSetting.hideMeanHanja, false)

        if (binding.hanja1TextMeanHanja != null) {
            if (!hidden) {
                binding.hanja1TextMeanHanja.visibility = View.VISIBLE
                binding.hanja1MeanShowBtn.visibility = View.GONE
            } else {
                binding.hanja1TextMeanHanja.visibility = View.GONE
                binding.hanja1MeanShowBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Routes through toggleInfoView, which sees the temporary false flag and rebuilds the infobox
     * through updateInfoVisibility.
     */
    private fun toggleInfoShow(v: View) {
        Prefs.putBoolean(HanjaSetting.hideInfoHanja, false)
        toggleInfoView()
        Prefs.putBoolean(HanjaSetting.hideInfoHanja, true)
    }

    /**
     * Hiding empties the infobox container instead of hiding it, so showing it again depends on
     * super.updateInfoVisibility filling it back in.
     */
    override fun updateInfoVisibility() {
        val hidden = Prefs.getBoolean(HanjaSetting.hideInfoHanja, false)

        if (!hidden) {
            binding.hanja1InfoShowBtn.visibility = View.GONE
            super.updateInfoVisibility();
        } else {
            binding.hanja1InfoShowBtn.visibility = View.VISIBLE
            getInfobox().getContainer().removeAllViews()
        }

    }


    /**
     * Mirrors updateInfoVisibility. Settings events use this method, and so does the one-shot
     * reveal.
     */
    fun toggleInfoView() {

        val hidden = Prefs.getBoolean(HanjaSetting.hideInfoHanja, false)

        if (!hidden) {
            updateInfoVisibility()
            binding.hanja1InfoShowBtn.visibility = View.GONE
        } else {
            getInfobox().getContainer().removeAllViews()
            binding.hanja1InfoShowBtn.visibility = View.VISIBLE
        }

    }

    /**
     * Defaults to hidden. INVISIBLE keeps the grid's space in the layout, so hiding or showing it
     * does not move the character.
     */
    fun updateGridVisibility() {

        val hidden = Prefs.getBoolean(HanjaSetting.hideGridHanja, true)

        if (binding.hanja1BgGrid != null) {
            if (!hidden) {
                binding.hanja1BgGrid.visibility = View.VISIBLE
                binding.hanja1WriteBgGrid.visibility = View.VISIBLE
            } else {
                binding.hanja1BgGrid.visibility = View.INVISIBLE
                binding.hanja1WriteBgGrid.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the layout keeps the space of the background image.
     */
    fun updateImageVisibility() {

        val hidden = Prefs.getBoolean(HanjaSetting.hideImgHanja, false)

        if (binding.hanja1Background != null) {
            if (!hidden) {
                binding.hanja1Background.visibility = View.VISIBLE
            } else {
                binding.hanja1Background.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Runs only when the remote config enables learn-level buttons; otherwise their visibility is
     * left unchanged. All three buttons share the hideSelectHanja flag.
     */
    fun updateLearnedButtons() {
        val hidden = Prefs.getBoolean(HanjaSetting.hideSelectHanja, false)

        if (ConfigManager.instance.getConfig().learnLevelButtonsEnabled) {
            if (button_unknown != null) {
                if (!hidden) {
                    button_unknown.visibility = View.VISIBLE
                } else {
                    button_unknown.visibility = View.INVISIBLE
                }
            }
            if (button_learn != null) {
                if (!hidden) {
                    button_learn.visibility = View.VISIBLE
                } else {
                    button_learn.visibility = View.INVISIBLE
                }
            }
            if (button_favorite != null) {
                if (!hidden) {
                    button_favorite.visibility = View.VISIBLE
                } else {
                    button_favorite.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Reads the value at the given index from the first stats entry. Any exception, such as an
     * empty stats list or an index out of range, yields -1. For example, if the entry has one
     * value, index 1 gives -1.
     */
    fun getStatValue(index: Int): Int {
        try {
            return mItem.data.getStats()[0].getValues()[index]
        } catch (ex: Exception) {
            return -1
        }
    }


    /**
     * When expanded, the button is selected and the label is hidden; when collapsed, the button is
     * unselected and the label is shown. The button is hidden entirely when details are disabled.
     */
    fun updateMoreWordVisibility() {
        if (isDetailDisabled()) {
            binding.hanja1ButtonMoreWord.visibility = View.GONE
        } else {
            if (moreWordExpanded) {
                binding.hanja1ButtonMoreWord.visibility = View.VISIBLE
                binding.hanja1ButtonMoreWord.isSelected = true
                binding.hanja1TextMoreWord.visibility = View.GONE

            } else {
                binding.hanja1ButtonMoreWord.visibility = View.VISIBLE
                binding.hanja1ButtonMoreWord.isSelected = false
                binding.hanja1TextMoreWord.visibility = View.VISIBLE

            }
        }
    }

    /**
     * Detail words load, and the infobox is refreshed, only in the expanded state. When details
     * are disabled, the early return also skips the emoji guide.
     */
    override fun updateDetailWordVisibility() {
        val startTime = System.currentTimeMillis()
        if (isDetailDisabled()) {
            binding.hanja1LayoutDetailWord.visibility = View.GONE
            return
        } else {
            if (moreWordExpanded) {
                binding.hanja1LayoutDetailWord.visibility = View.VISIBLE
                loadDetailWords()
                CLog.d("JHCHOI_LOADING", "LOADED_TIME2 :: " + (System.currentTimeMillis() - startTime))
                updateInfoVisibility()
            } else {
                binding.hanja1LayoutDetailWord.visibility = View.GONE
            }
        }
        CLog.d("JHCHOI_LOADING", "LOADED_TIME3 :: " + (System.currentTimeMillis() - startTime))

        // Shows the guide on the first ten passes while the config allows it. For example, a
        // stored count of 9 shows it and saves 10, and the next pass hides it. The fade plays six
        // times at 500 ms each, about 3 s, and ends opaque because reverse mode alternates
        // direction.
        if (Prefs.getInt("example_new_guide_count", 0) < 10 && ConfigManager.instance.getConfig().emojiGuideEnabled) {
            Prefs.putInt("example_new_guide_count", Prefs.getInt("example_new_guide_count", 0) + 1)
            binding.hanja1TextEmojiGuide.visibility = View.VISIBLE
            val alpha = AlphaAnimation(1f, 0f)
            alpha.duration = 500;
            alpha.repeatMode = Animation.REVERSE
            alpha.repeatCount = 5;
            binding.hanja1TextEmojiGuide.startAnimation(alpha);
        } else {
            binding.hanja1TextEmojiGuide.visibility = View.GONE
        }
    }


    override fun applyFont() {
        super.applyFont()
        // Only the more-word label gets this asset font; the other text uses the base class fonts.
        TextUtil.applyFontFromAsset(binding.hanja1TextMoreWord, "font/Quicksand-Bold.ttf")
    }

    /**
     * Must balance the registration done in bindFragment, or the EventBus keeps referring to this
     * object.
     */
    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this@HanjaSection)
    }

    /**
     * Each loadQuiz variant locks scrolling after the base class loads the quiz, so writing is
     * locked no matter which variant is used.
     */
    override fun loadQuiz(hanzi: String) {
        super.loadQuiz(hanzi)
        main_scroll.setScrollingEnabled(false)
    }

    override fun loadQuiz(hanzi: String, i: Int, field: WebView) {
        super.loadQuiz(hanzi, i, field)
        main_scroll.setScrollingEnabled(false)
    }

    override fun loadQuizHidden(hanzi: String, i: Int, field: WebView) {
        super.loadQuizHidden(hanzi, i, field)
        main_scroll.setScrollingEnabled(false)
    }

    override fun enableScroll() {
        main_scroll.setScrollingEnabled(true)
    }

    /**
     * Flips the flag at once, saves it on the IO dispatcher, and then refreshes the views on the
     * main thread. The coroutine belongs to the fragment's lifecycleScope, so it is cancelled if
     * the fragment is destroyed first.
     */
    fun showDetail() {
        moreWordExpanded = !moreWordExpanded
        mBaseFragment.lifecycleScope.launch(Dispatchers.IO) {
            UserPrefs.saveMoreWordExpanded(moreWordExpanded)

            withContext(Dispatchers.Main) {
                updateMoreWordVisibility()
                updateDetailWordVisibility()
            }
        }
    }

    /**
     * Each setting type refreshes only its own views; unlisted types are ignored. SHOW_INFO goes
     * through toggleInfoView so that the infobox is rebuilt or cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaSettingEvent(event: HanjaSettingEvent) {
        CLog.d("JHCHOI_HANJA", "SETTINGS EVENT :: " + event.getType())
        when (event.getType()) {
            HanjaSettingEvent.Companion.SettingType.SHOW_HANJA -> updateHanjaVisibility()
            HanjaSettingEvent.Companion.SettingType.SHOW_REDI -> updateStrokeVisibility()
            HanjaSettingEvent.Companion.SettingType.SHOW_MEAN -> updateMeanVisibility()
            HanjaSettingEvent.Companion.SettingType.SHOW_INFO -> toggleInfoView()
            HanjaSettingEvent.Companion.SettingType.SHOW_IMG -> updateImageVisibility()
            HanjaSettingEvent.Companion.SettingType.SHOW_LEARNED -> updateLearnedButtons()
            HanjaSettingEvent.Companion.SettingType.SHOW_GRID -> updateGridVisibility()
            else -> {}
        }
    }


    /**
     * Refreshes every setting, then posts a font event that this object also subscribes to, so
     * text sizes are applied again on the main thread afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaSettingEvent(event: HanjaSettingsRefreshEvent) {
        updateHanjaVisibility()
        updateStrokeVisibility()
        updateMeanVisibility()
        toggleInfoView()
        updateImageVisibility()
        updateLearnedButtons()
        updateGridVisibility()
        EventBus.getDefault().post(HanjaFontSettingEvent())
    }

    /**
     * Loads the saved sizes and applies them in dp. The meaning height is converted to pixels and
     * set as new LinearLayout.LayoutParams, which replaces any earlier params on that view.
     * updateContent also calls this method directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHanjaFontSettingEvent(event: HanjaFontSettingEvent) {
        CLog.v("JDI_0808", "InfoboxSizeEvent : " + getInfoboxState())
        var hanjaFontSetting = HanjaFontSetting()
        hanjaFontSetting.load()

        binding.hanja1TextMeanHanja.setTextSize(TypedValue.COMPLEX_UNIT_DIP, hanjaFontSetting.getMeanTextSize().toFloat())
        binding.hanja1TextMeanHanja.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(hanjaFontSetting.getMeanHeight()))
        binding.hanja1StrokeCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, hanjaFontSetting.getStrokeTextSize().toFloat())
        binding.hanja1ExamInfo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, hanjaFontSetting.getExamTextSize().toFloat())
        getInfobox().applyFontSize()
    }


}
