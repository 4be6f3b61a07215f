/*
 * Drives the header and option controls of the quiz screen. bindFragment takes the QuizFragment's
 * binding, themes the views and wires the click handlers. Each time the fragment reaches STARTED
 * it shows the one quiz layout that matches QuizDifficulty.quizType and rebinds the difficulty and
 * switch buttons to that layout's option row. Difficulty, switch mode and quiz type live in the
 * shared QuizDifficulty object, so a click here changes that state, repaints the icons and asks
 * the fragment's item controller to redraw the quiz. A Remote Config JSON entry keyed by country
 * code decides whether an ad icon and its timed notice appear, with counters kept in
 * PreferenceUtils. EventBus MatchEvent messages play a two-part nudge animation on the match
 * button.
 */
package lib.page.core

import android.animation.Animator
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions
import lib.wordbit.ItemNavigator
import lib.wordbit.R
import lib.wordbit.ThemeManager
import lib.wordbit.ThemeUtil
import lib.wordbit.category.DialogCategory
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.databinding.LayoutQuizCoordinatorFrameBinding
import lib.wordbit.databinding.LayoutQuizOptionBinding
import lib.wordbit.delivery.matching.DialogMatchPicker
import lib.wordbit.learning.contentlist.ContentListDialog
import lib.wordbit.quiz.QuizDifficulty
import lib.wordbit.quiz.DifficultyManager.DifficultyLevel
import lib.wordbit.quiz.QuizDifficulty.SwitchMode
import lib.wordbit.quiz.QuizFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds no usable state until bindFragment casts the given fragment and copies its binding.
 * bindFragment must come first, and setQuizBlock must run before the simple-actionbar button is
 * tapped. unregisterEventBus should follow when the screen goes away, since every bindFragment
 * call registers this object.
 */
class QuizContainer {

    /**
     * Set by bindFragment through an unchecked cast, so passing any Fragment other than a
     * QuizFragment throws ClassCastException there.
     */
    private lateinit var quizFragment: QuizFragment
    /**
     * Receives showActionbar calls from the actionbar toggle; reading it before setQuizBlock
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var quizBlock: QuizBlock
    /**
     * Comes from quizFragment.binding.fieldQuiz; every view method below reads through it, so none
     * may run before bindFragment.
     */
    lateinit var binding: LayoutQuizCoordinatorFrameBinding
    /**
     * Created in registerLauncher; its results go to onSaveResult.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    // Quiz option buttons
    private var layoutButtonQuiz: View? = null

    /**
     * The option-row views are repointed by bindQuizOption to whichever quiz layout is visible and
     * stay null before its first call, which is why every use goes through a safe call.
     */
    private var layoutButtonDifficulty: View? = null
    /**
     * The three difficulty icons are tinted by updateDifficultyColor: exactly one gets the
     * selected color and the others get the unselected one.
     */
    private var iconDifficultyEasy: ImageView? = null
    private var iconDifficultyNormal: ImageView? = null
    private var iconDifficultyHard: ImageView? = null

    private var layoutButtonSwitch: View? = null
    /**
     * Tinted only in SWITCH mode; in RANDOM mode its icon changes to random_icon.
     */
    private var buttonSwitch: ImageButton? = null
    private var buttonQuizMode: ImageButton? = null
    private var buttonDifficulty: Button? = null

    // Ad icon settings read from Remote Config
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Written only by fetchRemoteConfig, where every failure path forces it to false;
     * updateCoupangAd uses it to decide whether the ad field is shown at all.
     */
    private var showIcon = false
    private var iconImageUrl = ""
    /**
     * Opened by both ad views on click, and only when it is not empty.
     */
    private var iconUrl = ""
    private var iconText = ""
    /**
     * txtWantDay and txtMaxCount are copied into PreferenceUtils by updateCoupangAd; txtMaxCount
     * is also the value the daily refill resets the display count to.
     */
    private var txtWantDay = 0
    private var txtMaxCount = 0

    /**
     * Must run while the fragment is no further than CREATED, because registerLauncher calls
     * registerForActivityResult, which throws IllegalStateException once the fragment has moved
     * past that state. Calling it twice without unregisterEventBus in between makes EventBus
     * throw, since the same subscriber would be registered again.
     */
    fun bindFragment(fragment: Fragment) {
        quizFragment = fragment as QuizFragment
        // binding is set before anything else because every call that follows reads it.
        binding = quizFragment.binding.fieldQuiz

        EventBus.getDefault().register(this)

        // The option views stay null until bindQuizOption runs, so on a first bind these two calls
        // change nothing; updateQuizLayout repaints the difficulty colors and switch icon later.
        updateDifficultyColor(QuizDifficulty.difficulty)
        updateSwitchIcon(QuizDifficulty.switchMode)
        // Writes the stored show flag back through the same setter the toggle uses, so the value
        // itself does not change here.
        setEnabledState(SimpleActionbarState.isShow())
        // Reads the ad settings and shows or hides the ad views during the bind itself.
        updateCoupangAd()
        updateMatchButton()
        applyTheme()
        registerLauncher()
        bindListeners()
        // repeatOnLifecycle reruns this block each time the fragment returns to STARTED, so a
        // QuizDifficulty.quizType changed while stopped is shown when it starts again. The block
        // finishes at once, so each run is a single pass of updateQuizLayout.
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateQuizLayout()
            }
        }
    }

    /**
     * Stores the block that shows or hides the action bar; only the simple-actionbar click reads
     * it.
     */
    fun setQuizBlock(quizSub: QuizBlock) {
        quizBlock = quizSub
    }

    /**
     * Called from bindFragment. It attaches throttled click handlers to the header views and
     * starts a STARTED-scoped refresh of the repeat button.
     */
    fun bindListeners() {
        with(ViewExtensions) {
            binding.containerQuizContent.buttonSimpleActionbar.onThrottleClick {
                // Flips the stored flag, saves it, then tells quizBlock; for example, a stored
                // true becomes false, so the action bar is hidden.
                val enabled = !SimpleActionbarState.isShow()
                setEnabledState(enabled)
                quizBlock.showActionbar(enabled)
            }

            binding.containerQuizContent.buttonFavoriteQuiz.onThrottleClick {
                toggleFavorite()
            }

            binding.containerQuizContent.btnMatchGame.onThrottleClick {
                // The picker's dismiss handler is a MatchPickerAction holding the picker itself,
                // set before show so it is in place for any dismissal.
                val picker = DialogMatchPicker()
                picker.onDismissIndex = MatchPickerAction(picker)
                picker.show(quizFragment.childFragmentManager, "MatchPicker")
            }

            binding.containerQuizContent.buttonCoupang.onThrottleClick {
                // Both ad views count the tap through updateAdCoupangCount before opening the
                // configured URL.
                PreferenceUtils.updateAdCoupangCount()
                if (getIconUrl() != "") {
                    CoreApp.openUrl(getIconUrl())
                }
            }

            binding.containerQuizContent.notiCoupang.onThrottleClick {
                PreferenceUtils.updateAdCoupangCount()
                if (getIconUrl() != "") {
                    CoreApp.openUrl(getIconUrl())
                }
            }

            // While repeating, confirm before the category can be changed
            binding.containerQuizContent.textCategory.onThrottleClick {
                // Only a running repeat whose confirmation is not skipped shows the stop dialog,
                // which is given this container through ResetRepeatCallback; every other case
                // opens the category picker straight away.
                if (RepeatManager.getInstance().isRepeating() && RepeatManager.isSkipConfirm().not()) {
                    RepeatManager.showStopConfirm(ResetRepeatCallback(this@QuizContainer))
                } else {
                    showCategoryPicker()
                }
            }

            binding.containerQuizContent.textCategoryPosition.onThrottleClick {
                // The list dialog needs a BaseActivity2, so on any other host activity, or when
                // detached, the tap does nothing.
                val activity = quizFragment.activity as? BaseActivity2
                if (activity != null) {
                    ContentListDialog(activity)
                        .setFragment(quizFragment)
                        .show()
                }
            }

            binding.containerQuizContent.btnRepeat.onThrottleClick {
                handleRepeatClick()
            }
            binding.containerQuizContent.btnWrongNote.onThrottleClick {
                // Only logs the click.
                EventLogger.sendEventLog("action_click_wrong_note")
            }
            // Re-reads the repeat state each time the fragment reaches STARTED. A running repeat
            // shows its count on the button and marks it selected; otherwise the text is cleared
            // and the selection dropped. handleRepeatClick's onUpdate applies the same rule.
            quizFragment.lifecycleScope.launch {
                quizFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val repeating = RepeatManager.getInstance().isRepeating()
                    binding.containerQuizContent.btnRepeat.text =
                        if (repeating) RepeatManager.getInstance().getRepeatCount().toString() else ""
                    binding.containerQuizContent.btnRepeat.isSelected = repeating
                }
            }
            binding.btnPlayGame.onThrottleClick {
                // Does nothing while the fragment is detached from an activity.
                quizFragment.activity?.let { GameLauncher.start(it, false) }
            }
        }
    }

    fun showDefaultDialog() {
        DefaultDialog().show()
    }

    fun setFavoriteVisible(visible: Boolean) {
        binding.containerQuizContent.buttonFavoriteQuiz.isVisible = visible
    }

    /**
     * Resets the match button to the theme's idle icon; playNudgeAnimation is what swaps in the
     * active one.
     */
    fun updateMatchButton() {
        binding.containerQuizContent.btnMatchGame.setImageResource(ThemeUtil.getMatchGameIcon())
    }

    /**
     * Called from updateQuizLayout for the visible layout, so the option fields always point at
     * the option row currently shown. Backgrounds follow the dark or light theme, and the
     * throttled click handlers are attached to the new views on every call.
     */
    fun bindQuizOption(fieldQuizOption: LayoutQuizOptionBinding) {
        layoutButtonQuiz = fieldQuizOption.layoutButtonQuiz
        layoutButtonDifficulty = fieldQuizOption.layoutButtonDifficulty
        iconDifficultyEasy = fieldQuizOption.iconDifficultyEasy
        iconDifficultyNormal = fieldQuizOption.iconDifficultyNormal
        iconDifficultyHard = fieldQuizOption.iconDifficultyHard

        layoutButtonSwitch = fieldQuizOption.layoutButtonSwitch
        buttonSwitch = fieldQuizOption.buttonSwitch

        buttonQuizMode = fieldQuizOption.buttonQuizMode
        buttonDifficulty = fieldQuizOption.buttonDifficulty

        val isDark = ThemeUtil.isDarkTheme()
        val bgRes = if (isDark) R.drawable.bg_quiz_option_dark else R.drawable.bg_quiz_option
        layoutButtonQuiz?.setBackgroundResource(bgRes)
        layoutButtonDifficulty?.setBackgroundResource(bgRes)
        layoutButtonSwitch?.setBackgroundResource(bgRes)
        buttonDifficulty?.setTextColor(ThemeManager.getTextNorColor())

        with(ViewExtensions) {
            // Steps the difficulty cyclically, EASY to NORMAL to HARD and back to EASY; for
            // example, at HARD a tap stores EASY. The else branch keeps any other level. The quiz
            // is then redrawn for the current item through refreshQuiz.
            buttonDifficulty?.onThrottleClick {
                val currentLevel = QuizDifficulty.difficulty
                val nextLevel = when (currentLevel) {
                    DifficultyLevel.EASY -> DifficultyLevel.NORMAL
                    DifficultyLevel.NORMAL -> DifficultyLevel.HARD
                    DifficultyLevel.HARD -> DifficultyLevel.EASY
                    else -> currentLevel
                }
                QuizDifficulty.difficulty = nextLevel
                updateDifficultyColor(nextLevel)

                quizFragment.mItemContoller.refreshQuiz(quizFragment.currentItem, true)
            }

            buttonSwitch?.onThrottleClick {
                animateSwitch()
            }

            buttonQuizMode?.onThrottleClick {
                EventLogger.sendEventLog("action_click_mode_change")
                val activity = quizFragment.activity as BaseActivity2
                ModeChangeDialog(activity).show()
            }
        }
    }

    /**
     * Repaints every themed header view from ThemeUtil. The category title, the position text and
     * the repeat button share one color, chosen by dark or light theme.
     */
    fun applyTheme() {
        binding.containerQuizContent.buttonFavoriteQuiz.setImageDrawable(ThemeUtil.getFavoriteDrawable())
        binding.containerQuizContent.buttonSimpleActionbar.setImageResource(ThemeUtil.getSimpleActionbarIcon())
        binding.bgQuiz.background = ThemeUtil.getQuizBackground()
        binding.containerQuizContent.btnRepeat.setBackgroundResource(ThemeUtil.getRepeatButtonBackground())

        val color = quizFragment.resources.getColor(
            if (ThemeUtil.isDarkTheme()) R.color.category_index_title_dark else R.color.category_index_title_light,
            null
        )
        binding.containerQuizContent.textCategory.setTextColor(color)
        binding.containerQuizContent.textCategoryPosition.setTextColor(color)
        binding.containerQuizContent.btnRepeat.setTextColor(color)

        binding.containerQuizContent.btnWrongNote.setImageResource(
            if (ThemeUtil.isDarkTheme()) R.drawable.icon_wronglist_dark else R.drawable.icon_wronglist_light
        )

        binding.containerQuizContent.imgCategory.setImageResource(ThemeUtil.getCategoryIcon())
        binding.containerQuizContent.imgCategoryPosition.setImageResource(ThemeUtil.getCategoryIcon())

        // Mirror the repeat and wrong-note buttons for right-to-left layouts
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            // Reached only when the root is already laid out with no layout pending, so
            // layoutDirection is resolved and can be read at once.
            if (binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                binding.containerQuizContent.btnRepeat.scaleX = -1f
                binding.containerQuizContent.btnWrongNote.scaleX = -1f
            }
        } else {
            // The root is not laid out yet, or a layout is pending, so layoutDirection may not be
            // resolved; this listener reads it after the next layout instead.
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first keeps the listener one-shot, so later relayouts do not
                    // run it again.
                    v.removeOnLayoutChangeListener(this)
                    if (binding.root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        binding.containerQuizContent.btnRepeat.scaleX = -1f
                        binding.containerQuizContent.btnWrongNote.scaleX = -1f
                    }
                }
            })
        }
    }

    /**
     * Opens DialogCategory with two listeners and returns early while the fragment has no
     * activity. isExamSelected is captured by both the category listener and the dismiss handler.
     * Picking an exam category therefore triggers activity.recreate() only once the dialog closes.
     */
    fun showCategoryPicker() {
        val activity = quizFragment.activity ?: return
        var isExamSelected = false

        val fragment = DialogCategory().apply {
            setLearnLevelListener(object : DialogCategory.LearnLevelListener {
                override fun action(seleteced: String) {
                    CategoryTypeStore.setLearnLevel(seleteced)
                    // A new learn level stops any running repeat before the fragment resubscribes
                    // at the current position.
                    RepeatManager.getInstance().setRepeating(false)

                    quizFragment.subscribeLearnLevel(ItemNavigator.Direction.CURRENT)
                }
            })
            setCategoryListener(object : DialogCategory.CategoryListener {
                override fun onCategorySelected(list: List<Int>): Boolean {
                    // Categories are saved before the first item is looked up. A false return,
                    // when no first item exists, still leaves the new selection stored, but the
                    // current item and study mode are untouched.
                    CategoryTypeStore.setCategories(list)

                    return ItemManager.findFirstItem()?.let { newItem ->
                        ItemManager.setCurrentItem(newItem)
                        RepeatManager.setRepeatState(false)

                        quizFragment.subscribeCategory(ItemNavigator.Direction.CURRENT)

                        // Exam items force the quiz study mode; the previous mode is kept to restore later
                        if (newItem.type == Item3.ItemType.EXAM) {
                            val studyMode = UserSettings.getStudyMode()
                            // The key holds the mode in force before the exam; the else branch
                            // reads it back, falling back to the current mode when nothing was
                            // stored.
                            PrefStore.put("BFR_STUDY_MODE", studyMode)
                            UserSettings.setStudyMode("quiz", false)
                            isExamSelected = true
                            // Both branches post StudyModeEvent after the mode is written, so
                            // subscribers see the new value.
                            EventBus.getDefault().post(StudyModeEvent())
                        } else {
                            val recoveredMode = PrefStore.get(
                                "BFR_STUDY_MODE",
                                UserSettings.getStudyMode()
                            )
                            UserSettings.setStudyMode(recoveredMode)
                            EventBus.getDefault().post(StudyModeEvent())
                        }
                        true
                    } ?: false
                }
            })
            setOnDismiss {
                if (isExamSelected) {
                    activity.recreate()
                }
            }
        }
        fragment.show(quizFragment.childFragmentManager, "CategoryDialog")
    }

    /**
     * Does nothing when the fragment has no current item; otherwise toggleFavorite returns the new
     * favorite state, which applyFavorite shows.
     */
    fun toggleFavorite() {
        val item = quizFragment.currentItem ?: return
        val isBookmark = UserWordStore.toggleFavorite(item)
        applyFavorite(isBookmark)
    }

    /**
     * Hides all seven quiz layouts, then shows the one for QuizDifficulty.quizType and rebinds the
     * option row to it. A quiz type matched by none of the branches leaves every layout hidden and
     * the option fields on their earlier views. layoutButtonQuiz is shown for the choice, switch,
     * spelling and ordering word spelling types and hidden for ordering sentence, pattern and
     * exam.
     */
    fun updateQuizLayout() {
        val quizType = QuizDifficulty.quizType
        binding.containerQuizContent.layoutQuizType4x1.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizType4x1Switch.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizTypeSpelling.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizTypeOrderingSentence.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizTypeOrderingWordSpelling.root.visibility =
            View.GONE
        binding.containerQuizContent.layoutQuizTypeOrderingPattern.root.visibility = View.GONE
        binding.containerQuizContent.layoutQuizType5x1ExamSwitch.root.visibility = View.GONE

        if (quizType == QuizDifficulty.QuizType.x1CHOICE) {
            val field = binding.containerQuizContent.layoutQuizType4x1
            field.root.visibility = View.VISIBLE
            bindQuizOption(field.fieldQuizOption)
            layoutButtonQuiz?.visibility = View.VISIBLE
        } else if (quizType == QuizDifficulty.QuizType.x1CHOICE_SWITCH) {
            val field = binding.containerQuizContent.layoutQuizType4x1Switch
            field.root.visibility = View.VISIBLE
            bindQuizOption(field.fieldQuizOption)
            layoutButtonQuiz?.visibility = View.VISIBLE
        } else if (quizType == QuizDifficulty.QuizType.SPELLING) {
            val field = binding.containerQuizContent.layoutQuizTypeSpelling
            field.root.visibility = View.VISIBLE
            bindQuizOption(field.fieldQuizOption)
            layoutButtonQuiz?.visibility = View.VISIBLE
        } else if (quizType == QuizDifficulty.QuizType.ORDERING_WORD_SPELLING) {
            val field = binding.containerQuizContent.layoutQuizTypeOrderingWordSpelling
            field.root.visibility = View.VISIBLE
            bindQuizOption(field.fieldQuizOption)
            layoutButtonQuiz?.visibility = View.VISIBLE
        } else if (quizType == QuizDifficulty.QuizType.ORDERING_SENTENCE) {
            val field = binding.containerQuizContent.layoutQuizTypeOrderingSentence
            field.root.visibility = View.VISIBLE
            bindQuizOption(field.fieldQuizOption)
            layoutButtonQuiz?.visibility = View.GONE
        } else if (quizType == QuizDifficulty.QuizType.ORDERING_PATTERN) {
            val field = binding.containerQuizContent.layoutQuizTypeOrderingPattern
            field.root.visibility = View.VISIBLE
            bindQuizOption(field.fieldQuizOption)
            layoutButtonQuiz?.visibility = View.GONE
        } else if (quizType == QuizDifficulty.QuizType.ORDERING_EXAM) {
            val field = binding.containerQuizContent.layoutQuizType5x1ExamSwitch
            field.root.visibility = View.VISIBLE
            bindQuizOption(field.fieldQuizOption)
            layoutButtonQuiz?.visibility = View.GONE
        }

        // Runs after the rebinding above, so visibility, tint and icon land on the option views
        // that are now visible.
        updateDifficultyVisibility()
        updateSwitchVisibility()
        updateDifficultyColor(QuizDifficulty.difficulty)
        // Cleared before updateSwitchIcon because only SWITCH mode sets a tint, and a tint left
        // from an earlier mode would otherwise remain.
        buttonSwitch?.clearColorFilter()
        updateSwitchIcon(QuizDifficulty.switchMode)

        // Fills in the category name and position; for example, position 5 in a category of 120
        // items reads 5/120. Locale.US keeps the digits ASCII in every locale. Skipped when no
        // item is current.
        quizFragment.currentItem?.let { item ->
            val currentIndex = ItemManager.getItemPosition(item.categoryId, item.itemId)
            binding.containerQuizContent.textCategory.text = item.category.name
            binding.containerQuizContent.textCategoryPosition.text =
                String.format(Locale.US, "%d/%d", currentIndex, item.category.itemCount)
        }
    }

    /**
     * Shows the difficulty row for the spelling, ordering word spelling, ordering sentence and
     * ordering pattern types. It is hidden for the choice, switch and exam types.
     */
    fun updateDifficultyVisibility() {
        val quizType = QuizDifficulty.quizType
        if (quizType == QuizDifficulty.QuizType.SPELLING || quizType == QuizDifficulty.QuizType.ORDERING_WORD_SPELLING || quizType == QuizDifficulty.QuizType.ORDERING_SENTENCE || quizType == QuizDifficulty.QuizType.ORDERING_PATTERN) {
            layoutButtonDifficulty?.visibility = View.VISIBLE
        } else {
            layoutButtonDifficulty?.visibility = View.GONE
        }
    }

    /**
     * Resets all three icons to the unselected color, then tints only the icon of the given level;
     * before the option row is bound, every call here is a no-op.
     */
    private fun updateDifficultyColor(currentLevel: DifficultyLevel) {
        val unselected = ThemeUtil.getUnselectedColor()
        val selected = ThemeUtil.getSelectedColor()

        iconDifficultyEasy?.setColorFilter(unselected)
        iconDifficultyNormal?.setColorFilter(unselected)
        iconDifficultyHard?.setColorFilter(unselected)

        when (currentLevel) {
            DifficultyLevel.EASY -> iconDifficultyEasy?.setColorFilter(selected)
            DifficultyLevel.NORMAL -> iconDifficultyNormal?.setColorFilter(selected)
            DifficultyLevel.HARD -> iconDifficultyHard?.setColorFilter(selected)
        }
    }

    fun setFavoriteSelected(selected: Boolean) {
        binding.containerQuizContent.buttonFavoriteQuiz.isSelected = selected
    }

    /**
     * Bounces the favorite button and marks it selected, then shows a top toast; only a save, not
     * a removal, goes on to the backup reminder check.
     */
    fun applyFavorite(favorite: Boolean) {
        ButtonEffect.bounce(binding.containerQuizContent.buttonFavoriteQuiz)
        setFavoriteSelected(favorite)

        if (favorite) {
            ToastUtil2.messageTop(R.string.bookmark_saved, Toast.LENGTH_SHORT)
            checkGoogleBackupRemind()
        } else {
            ToastUtil2.messageTop(R.string.bookmark_delete, Toast.LENGTH_SHORT)
        }
    }

    /**
     * The switch row is shown only for the x1CHOICE and x1CHOICE_SWITCH types.
     */
    fun updateSwitchVisibility() {
        val quizType = QuizDifficulty.quizType
        if (quizType == QuizDifficulty.QuizType.x1CHOICE || quizType == QuizDifficulty.QuizType.x1CHOICE_SWITCH) {
            layoutButtonSwitch?.visibility = View.VISIBLE

        } else {
            layoutButtonSwitch?.visibility = View.GONE
        }
    }

    /**
     * Plays the rotate_180 animation and changes the mode only when it ends. The button is
     * disabled from start to end, so a second tap cannot start another rotation or advance the
     * mode twice.
     */
    private fun animateSwitch() {
        val animation =
            AnimationUtils.loadAnimation(AppContext.get(), R.anim.rotate_180)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                buttonSwitch?.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animation) {
                buttonSwitch?.isEnabled = true
                buttonSwitch?.clearColorFilter()

                // Cycle through the switch modes
                val currentMode = QuizDifficulty.switchMode
                // For example, SWITCH becomes RANDOM, which swaps the icon to random_icon and,
                // with the filter cleared just above, drops the tint. The switch is then redrawn
                // through refreshSwitch for the current item.
                val nextMode = when (currentMode) {
                    SwitchMode.NORMAL -> SwitchMode.SWITCH
                    SwitchMode.SWITCH -> SwitchMode.RANDOM
                    SwitchMode.RANDOM -> SwitchMode.NORMAL
                    else -> currentMode
                }
                QuizDifficulty.switchMode = nextMode
                updateSwitchIcon(nextMode)

                quizFragment.mItemContoller.refreshSwitch(quizFragment.currentItem)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        buttonSwitch?.startAnimation(animation)
    }

    /**
     * NORMAL and SWITCH share the same drawable, so the selected-color tint is the only visible
     * difference. Callers clear the filter first because the NORMAL and RANDOM branches never
     * clear it themselves.
     */
    private fun updateSwitchIcon(switchMode: SwitchMode) {
        when (switchMode) {
            SwitchMode.NORMAL -> {
                buttonSwitch?.setImageResource(R.drawable.switching_icon)

            }

            SwitchMode.SWITCH -> {
                buttonSwitch?.setImageResource(R.drawable.switching_icon)
                buttonSwitch?.setColorFilter(ThemeUtil.getSelectedColor())
            }

            SwitchMode.RANDOM -> {
                buttonSwitch?.setImageResource(R.drawable.random_icon)

            }
        }
    }

    /**
     * fetchAndActivate returns a Task that is not awaited, so getString reads the values already
     * active at this moment rather than those being fetched. The entry name is the country code
     * plus _icon; for example, a code XX gives XX_icon. Gson maps the JSON onto AdIconConfig.
     */
    fun fetchRemoteConfig() {
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings =
                FirebaseRemoteConfigSettings.Builder().build()
            remoteConfig!!.setConfigSettingsAsync(configSettings)
            remoteConfig!!.fetchAndActivate()

            val countryCode =
                CoreApp.config.countryCode
            val configName = "${countryCode}_icon"
            val adConfigJson =
                remoteConfig!!.getString(configName)
            CLog.d("quizlog", "quiz bannerConfigure    $adConfigJson")

            var content = ""
            for (i in adConfigJson.indices) content += adConfigJson[i]
            CLog.d("quizlog", "quizconfigName   ::   [$configName]   내용 ::  $content")

            val adConfig = Gson().fromJson(
                content,
                AdIconConfig::class.java
            )

            if (adConfig != null) {
                CLog.d(
                    "quizlog",
                    "quiz adConfig.is_show_icon   " + adConfig.isShowIcon + "\nadConfig.icon_img   " + adConfig.iconImg + "\nadConfig.icon_url   " + adConfig.iconUrl + "\nadConfig.icon_txt     " + adConfig.iconTxt + "\nadConfig.txt_want_day     " + adConfig.txtWantDay + "\nadConfig.txt_max_count    " + adConfig.txtMaxCount
                )
                showIcon = adConfig.isShowIcon
                // Each !! throws NullPointerException on a missing field. The catch below turns
                // that into a hidden icon and a reset of the stored ad state, as with a null parse
                // result.
                iconImageUrl = adConfig.iconImg!!
                iconUrl = adConfig.iconUrl!!
                iconText = adConfig.iconTxt!!
                txtWantDay = adConfig.txtWantDay
                txtMaxCount = adConfig.txtMaxCount
                // A config that parses but turns the icon off also resets the stored ad state.
                if (!showIcon) {
                    PreferenceUtils.resetAdCoupang()
                }
            } else {
                showIcon = false
                PreferenceUtils.resetAdCoupang()
            }
        } catch (e: Exception) {
            Log.d("MainActionbar", "FirebaseRemoteConfig  error   :::   $e")
            showIcon = false
            PreferenceUtils.resetAdCoupang()
        }
    }

    /**
     * Reads the config, then derives the ad views' visibility from the counters in
     * PreferenceUtils. Glide uses a transparent drawable for the placeholder, error and null-URL
     * cases, so a bad image URL leaves an invisible button.
     */
    fun updateCoupangAd() {
        fetchRemoteConfig()

        // A stored count below 2 is passed through updateAdCoupangCount before anything is shown.
        if (PreferenceUtils.getAdCoupangCount() < 2) {
            PreferenceUtils.updateAdCoupangCount()
        }

        CLog.d("quizlog", "isShowicon   $showIcon")
        if (showIcon) {
            binding.containerQuizContent.coupangField.visibility = View.VISIBLE

            Glide.with(quizFragment).load(iconImageUrl).placeholder(R.drawable.transparent)
                .error(R.drawable.transparent)
                .fallback(R.drawable.transparent)
                .into(binding.containerQuizContent.buttonCoupang)

            binding.containerQuizContent.notiCoupang.text = iconText + " "

            // After these steps the stored want-day always equals txtWantDay: a zero is replaced
            // here, and any other differing value is replaced below.
            if (PreferenceUtils.getWantDay() == 0) {
                PreferenceUtils.setWantDay(txtWantDay)
            }
            PreferenceUtils.setConfigWantDay(txtWantDay)
            PreferenceUtils.setMaxCount(txtMaxCount)

            if (PreferenceUtils.getWantDay() != txtWantDay) {
                PreferenceUtils.setWantDay(txtWantDay)
            }

            // Refill the display count once a new day has started
            if (PreferenceUtils.getAdCoupangCount() < txtMaxCount) {
                // Today formatted as yyyyMMdd is an eight-digit number that grows from one day to
                // the next, so comparing it as an Int with the stored last day detects that a new
                // day has begun.
                if (SimpleDateFormat("yyyyMMdd").format(Date()).toInt() > PreferenceUtils.getLastDay().toInt()) {
                    PreferenceUtils.resetAdCoupangCount(txtMaxCount)
                }
            }

            // A count below 2 hides both ad views even though the ad field stays visible. From 2
            // upward the icon shows, and the notice also shows when showAdCoupang() allows it.
            if (PreferenceUtils.getAdCoupangCount() < 2) {
                binding.containerQuizContent.buttonCoupang.visibility = View.GONE
                binding.containerQuizContent.notiCoupang.visibility = View.GONE
            } else {
                binding.containerQuizContent.buttonCoupang.visibility = View.VISIBLE

                CLog.d("PreferenceUtils.showAdCoupang()   " + PreferenceUtils.showAdCoupang())
                if (PreferenceUtils.showAdCoupang()) {
                    CLog.d("binding.containerQuizContent.notiCoupang.visibility = View.VISIBLE")
                    binding.containerQuizContent.notiCoupang.visibility = View.VISIBLE
                    // The notice hides itself after 7000 ms, that is seven seconds, through a
                    // Handler on this thread's looper.
                    Handler().postDelayed({
                        binding.containerQuizContent.notiCoupang.visibility = View.GONE
                    }, 7000)
                } else {
                    binding.containerQuizContent.notiCoupang.visibility = View.GONE
                }
            }
        } else {
            binding.containerQuizContent.buttonCoupang.visibility = View.GONE
            binding.containerQuizContent.notiCoupang.visibility = View.GONE

            binding.containerQuizContent.coupangField.visibility = View.GONE
        }
    }

    /**
     * Null until bindQuizOption has run.
     */
    fun getButtonSwitch(): ImageButton? {
        return buttonSwitch
    }

    fun getIconUrl(): String {
        return iconUrl
    }

    /**
     * Shows the saved toast only for RESULT_OK, and only while the fragment still has a context.
     */
    private fun onSaveResult(q: QuizContainer, result: ActivityResult) {
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            result.data?.let { data -> IntentCompat.getParcelableExtra(data, "user_content", UserContent::class.java) }

            if (q.quizFragment.context != null) {

                ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Looks up the item's position on the IO dispatcher and writes the category name and position
     * on Main, in the same n/total format as updateQuizLayout.
     */
    fun processItem(item: Item3) {
        quizFragment.lifecycleScope.launch(Dispatchers.IO) {
            val position = ItemManager.getItemPosition(item.categoryId, item.itemId)
            withContext(Dispatchers.Main) {
                binding.containerQuizContent.textCategory.text = item.category.name
                binding.containerQuizContent.textCategoryPosition.text =
                    String.format(Locale.US, "%d/%d", position, item.category.itemCount)
            }
        }
    }

    /**
     * Counts favorites on the IO dispatcher and switches to Main only when a reminder is due. The
     * count must be above CategoryTypeStore.backupRemindCount and below 900. For example, with a
     * remind count of 50, 51 favorites remind, 50 do not, and 900 or more never do. The reminder
     * itself is the GoogleBackupRemindCoroutine block, given this container.
     */
    fun checkGoogleBackupRemind() {
        quizFragment.lifecycleScope.launch(Dispatchers.IO) {
            val favoriteCount = UserWordStore.favoriteCount

            val shouldRemind =
                favoriteCount > CategoryTypeStore.backupRemindCount && favoriteCount < 900
            if (shouldRemind) {
                withContext(Dispatchers.Main, GoogleBackupRemindCoroutine(this@QuizContainer))
            }
        }
    }

    /**
     * Opens the repeat dialog only from a BaseActivity2 host. Its listener stops the repeat
     * through RepeatManager and restarts it through the fragment's item controller. On update it
     * shows the repeat count on the button while repeating.
     */
    private fun handleRepeatClick() {
        EventLogger.sendEventLog("action_click_repeat")
        val activity = quizFragment.activity as? BaseActivity2 ?: return
        RepeatManager.showRepeatDialog(activity, object : RepeatManager.RepeatListener {
            override fun onStop() {
                RepeatManager.getInstance().cancelRepeat()
            }

            override fun onStart() {
                quizFragment.mItemContoller.restartRepeat()
            }

            override fun onUpdate() {
                if (RepeatManager.getInstance().isRepeating()) {
                    val count = RepeatManager.getInstance().getRepeatCount()
                    binding.containerQuizContent.btnRepeat.text = count.toString()
                    binding.containerQuizContent.btnRepeat.isSelected = true
                } else {
                    binding.containerQuizContent.btnRepeat.text = ""
                    binding.containerQuizContent.btnRepeat.isSelected = false
                }
            }
        })
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, and the isInitialized guard skips
     * events until bindFragment has set the fragment. cancel stops both nudge animations and
     * rewinds them to progress zero. match and prev_match both play the nudge, launched on the
     * activity's lifecycle scope.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MatchEvent) {
        CLog.d("buslog", "good! bus 받음")
        if (::quizFragment.isInitialized) {
            if (event.message == "cancel") {
                binding.containerQuizContent.lottiPrevNudgeStart.cancelAnimation()
                binding.containerQuizContent.lottiPrevNudgeEnd.cancelAnimation()
                binding.containerQuizContent.lottiPrevNudgeEnd.progress = 0f
                binding.containerQuizContent.lottiPrevNudgeStart.progress = 0f
            } else if (event.message == "match") {
                quizFragment.activity?.lifecycleScope?.launch(Dispatchers.Main) { playNudgeAnimation() }
            } else if (event.message == "prev_match") {
                quizFragment.activity?.lifecycleScope?.launch(Dispatchers.Main) { playNudgeAnimation() }
            }
        }
    }

    /**
     * Chains two animations. The start one plays first; when it ends, it switches the match button
     * to its active icon, hides itself and starts the end one from progress 0, which hides itself
     * when done. Earlier listeners are removed first so repeated nudges do not pile up callbacks
     * that fire more than once per run.
     */
    fun playNudgeAnimation() {
        binding.containerQuizContent.lottiPrevNudgeStart.removeAllAnimatorListeners()
        binding.containerQuizContent.lottiPrevNudgeEnd.removeAllAnimatorListeners()

        binding.containerQuizContent.lottiPrevNudgeStart.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.containerQuizContent.btnMatchGame.setImageResource(ThemeUtil.getMatchGameActiveIcon())
                binding.containerQuizContent.lottiPrevNudgeStart.visibility = View.GONE
                binding.containerQuizContent.lottiPrevNudgeEnd.progress = 0f
                binding.containerQuizContent.lottiPrevNudgeEnd.visibility = View.VISIBLE
                binding.containerQuizContent.lottiPrevNudgeEnd.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.containerQuizContent.lottiPrevNudgeEnd.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.containerQuizContent.lottiPrevNudgeEnd.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.containerQuizContent.lottiPrevNudgeStart.progress = 0f
        binding.containerQuizContent.lottiPrevNudgeStart.visibility = View.VISIBLE
        binding.containerQuizContent.lottiPrevNudgeStart.playAnimation()
    }

    /**
     * Pairs with each bindFragment, which registers this object; afterwards MatchEvent messages no
     * longer reach onMessageEvent.
     */
    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Results of launches through resultLauncher go to onSaveResult.
     */
    fun registerLauncher() {
        resultLauncher =
            quizFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onSaveResult(this, result)
            }
    }

    /**
     * Stores the action bar flag in the shared SimpleActionbarState; showing or hiding the bar
     * itself is left to the caller.
     */
    fun setEnabledState(isShow: Boolean) {
        SimpleActionbarState.setShow(isShow)
    }

}
