package lib.wordbit.quiz

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.children
import java.time.Duration
import lib.page.core.ItemNoteStore
import lib.page.core.ItemRepository
import lib.page.core.RepeatManager
import lib.page.core.WordbitDbHelper
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.databinding.LayoutQuizCoordinatorFrameBinding
import lib.wordbit.delivery.matching.DialogMatchPicker
import lib.wordbit.delivery.preview.PreviewMatchingActivity
import lib.wordbit.quiz.DifficultyManager.DifficultyLevel
import lib.wordbit.quiz.QuizDifficulty.QuizType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The quiz page of the main screen (study mode "quiz"): asking, scoring, categories, modes, repeat. */
@RunWith(RobolectricTestRunner::class)
class QuizScreenTest {
    @Before
    fun freshStores() {
        WordbitDbHelper.cachedInstance = null
        ItemRepository.clear()
        UserWordStore.refresh()
        CategoryTypeStore.reload()
        UserSettings.refresh()
        ItemNoteStore.currentItem = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun startQuiz(): QuizFragment {
        UserSettings.setStudyMode("quiz")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return screen.supportFragmentManager.findFragmentById(R.id.container_learning) as QuizFragment
    }

    private val QuizFragment.header get() = binding.fieldQuiz.containerQuizContent

    /** The quiz-type part shown now. */
    private val QuizFragment.part: LayoutQuizCoordinatorFrameBinding.QuizType
        get() = header.run {
            listOf(layoutQuizType4x1, layoutQuizType4x1Switch, layoutQuizTypeSpelling, layoutQuizTypeOrderingWordSpelling,
                layoutQuizTypeOrderingSentence, layoutQuizTypeOrderingPattern, layoutQuizType5x1ExamSwitch)
        }.single { it.root.visibility == View.VISIBLE }

    private fun QuizFragment.answers() = part.layoutQuizAnswers.children.filterIsInstance<Button>().toList()

    private fun QuizFragment.tapAnswer(text: String) {
        answers().first { it.text == text }.performClick()
        idle()
    }

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    private fun latestDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    @Test
    fun quizModeShowsTheCurrentItemAsAChoiceQuiz() {
        val quiz = startQuiz()
        assertEquals(QuizType.x1CHOICE, QuizDifficulty.quizType)
        assertEquals("apple", quiz.part.textQuizQuestion.text.toString())
        assertEquals(4, quiz.answers().size)
        assertTrue(quiz.answers().any { it.text == "a round fruit with red or green skin" })
        assertEquals("A1", quiz.header.textCategory.text.toString())
        assertEquals("1/7", quiz.header.textCategoryPosition.text.toString())
    }

    @Test
    fun rightAndWrongAnswersAreScoredAndStored() {
        val quiz = startQuiz()
        quiz.tapAnswer("a round fruit with red or green skin")
        assertEquals("Right!", quiz.part.textQuizResult.text.toString())
        tap(quiz.part.buttonQuizNext)
        assertEquals("bread", quiz.part.textQuizQuestion.text.toString())
        quiz.tapAnswer(quiz.answers().first { it.text != "a food made from flour, water and yeast" }.text.toString())
        assertEquals("Wrong. Answer: a food made from flour, water and yeast", quiz.part.textQuizResult.text.toString())
        assertTrue(quiz.answers().none { it.isEnabled })
        UserWordStore.refresh()
        assertEquals(3, UserWordStore.getLearnLevel(2001))
        assertEquals(1, UserWordStore.getLearnLevel(2002))
    }

    @Test
    fun theCategoryPickerStoresTheChosenCategories() {
        val quiz = startQuiz()
        tap(quiz.header.textCategory)
        val picker = latestDialog()
        // categories in id order: 50, 51, 100 (A1, active), 200 (A2), ...
        shadowOf(picker).clickOnItem(2)
        shadowOf(picker).clickOnItem(3)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        CategoryTypeStore.reload()
        assertEquals(listOf(200), CategoryTypeStore.getCategories())
        assertEquals("river", quiz.part.textQuizQuestion.text.toString())
        assertEquals("A2", quiz.header.textCategory.text.toString())
    }

    @Test
    fun theLearnLevelFilterSkipsItemsOfOtherLevels() {
        UserWordStore.setLearnLevel(3, ItemRepository.getItem(2003)!!)
        val quiz = startQuiz()
        tap(quiz.header.textCategory)
        tap(latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL))
        shadowOf(latestDialog()).clickOnItem(3) // learned
        idle()
        assertEquals("happy", quiz.part.textQuizQuestion.text.toString())
    }

    @Test
    fun quizModeAndDifficultyChangeWhatIsAsked() {
        val quiz = startQuiz()
        tap(quiz.part.fieldQuizOption.buttonQuizMode)
        shadowOf(latestDialog()).clickOnItem(1) // spell the word
        idle()
        assertEquals(QuizType.SPELLING, QuizDifficulty.quizType)
        assertEquals("a round fruit with red or green skin\n_ _ _ _ _", quiz.part.textQuizQuestion.text.toString())
        tap(quiz.part.fieldQuizOption.buttonDifficulty)
        assertEquals(DifficultyLevel.HARD, QuizDifficulty.difficulty)
        assertEquals("a round fruit with red or green skin", quiz.part.textQuizQuestion.text.toString())
        quiz.part.layoutQuizAnswers.children.filterIsInstance<EditText>().single().setText("Apple ")
        quiz.tapAnswer("Check")
        assertEquals("Right!", quiz.part.textQuizResult.text.toString())
    }

    @Test
    fun theFavouriteButtonTogglesTheMark() {
        val quiz = startQuiz()
        tap(quiz.header.buttonFavoriteQuiz)
        assertTrue(UserWordStore.isFavorite(2001))
        assertTrue(quiz.header.buttonFavoriteQuiz.isSelected)
        tap(quiz.header.buttonFavoriteQuiz)
        assertEquals(false, UserWordStore.isFavorite(2001))
    }

    @Test
    fun theRepeatGoesRoundFromTheFirstItemAfterTheLast() {
        val quiz = startQuiz()
        tap(quiz.header.btnRepeat)
        tap(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE)) // start
        assertTrue(RepeatManager.getInstance().isRepeating())
        assertEquals("1", quiz.header.btnRepeat.text.toString())
        // the content list: the last item of A1
        tap(quiz.header.textCategoryPosition)
        shadowOf(latestDialog()).clickOnItem(6)
        idle()
        assertEquals("morning", quiz.part.textQuizQuestion.text.toString())
        tap(quiz.answers().first())
        tap(quiz.part.buttonQuizNext)
        assertEquals("apple", quiz.part.textQuizQuestion.text.toString())
        assertEquals("2", quiz.header.btnRepeat.text.toString())
    }

    @Test
    fun theQuizTypeFollowsTheItemKindAndTheSwitch() {
        val word = ItemRepository.getItem(2001)!!
        QuizDifficulty.switchMode = QuizDifficulty.SwitchMode.SWITCH
        assertEquals(QuizType.x1CHOICE_SWITCH, QuizDifficulty.typeFor(word))
        QuizDifficulty.wordQuizMode = QuizType.ORDERING_WORD_SPELLING
        assertEquals(QuizType.ORDERING_WORD_SPELLING, QuizDifficulty.typeFor(word))
        assertEquals(QuizType.x1CHOICE_SWITCH, QuizDifficulty.typeFor(ItemRepository.getItem(5001)!!)) // hanja: always a choice
        assertEquals(QuizType.ORDERING_SENTENCE, QuizDifficulty.typeFor(ItemRepository.getItem(3001)!!))
        assertEquals(QuizType.ORDERING_PATTERN, QuizDifficulty.typeFor(ItemRepository.getItem(4001)!!))
    }

    @Test
    fun theSwitchButtonShowsTheSavedSwitchMode() {
        QuizDifficulty.switchMode = QuizDifficulty.SwitchMode.SWITCH
        val quiz = startQuiz()
        assertEquals(QuizType.x1CHOICE_SWITCH, QuizDifficulty.quizType)
        assertNotNull(quiz.part.fieldQuizOption.buttonSwitch.colorFilter)
    }

    @Test
    fun theDifficultyDecidesTheHints() {
        QuizDifficulty.difficulty = DifficultyLevel.EASY
        assertEquals("a _ _ _ _", QuizDifficulty.spellingHint("apple"))
        assertEquals(3, QuizDifficulty.givenPieces(6))
        QuizDifficulty.difficulty = DifficultyLevel.NORMAL
        assertEquals(1, QuizDifficulty.givenPieces(6))
        QuizDifficulty.difficulty = DifficultyLevel.HARD
        assertEquals("", QuizDifficulty.spellingHint("apple"))
        assertEquals(0, QuizDifficulty.givenPieces(6))
    }

    @Test
    fun theQuestionTakesTheThemesColour() {
        UserSettings.setTheme("theme3")
        val quiz = startQuiz()
        assertEquals(quiz.resources.getColor(R.color.quiz_question_dark, null), quiz.part.textQuizQuestion.currentTextColor)
    }

    @Test
    fun theUnknownFilterAsksAnUnknownItemBeforeTheCurrentOne() {
        UserWordStore.setLearnLevel(1, ItemRepository.getItem(2001)!!)
        UserWordStore.setLearnLevel(3, ItemRepository.getItem(2003)!!)
        ItemNoteStore.currentItem = ItemRepository.getItem(2003)
        val quiz = startQuiz()
        assertEquals("happy", quiz.part.textQuizQuestion.text.toString())
        tap(quiz.header.textCategory)
        tap(latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL))
        shadowOf(latestDialog()).clickOnItem(1) // unknown
        idle()
        assertEquals("apple", quiz.part.textQuizQuestion.text.toString())
    }

    @Test
    fun theSpellingFieldIsReadableInADarkTheme() {
        UserSettings.setTheme("theme3")
        val quiz = startQuiz()
        tap(quiz.part.fieldQuizOption.buttonQuizMode)
        shadowOf(latestDialog()).clickOnItem(1) // spell the word
        idle()
        val input = quiz.part.layoutQuizAnswers.children.filterIsInstance<EditText>().single()
        val field = (input.background as GradientDrawable).color!!.defaultColor
        assertTrue(Math.abs(Color.luminance(field) - Color.luminance(input.currentTextColor)) > 0.5f)
    }

    @Test
    fun previewMatchingFromTheMatchPickerStartsAtTheCurrentItem() {
        val quiz = startQuiz()
        tap(quiz.header.btnMatchGame)
        val picker = quiz.childFragmentManager.findFragmentByTag("MatchPicker") as DialogMatchPicker
        tap(picker.binding.fieldPrevMatch)
        val opened = shadowOf(quiz.requireActivity()).nextStartedActivity
        assertEquals(PreviewMatchingActivity::class.java.name, opened.component!!.className)
        assertEquals(2001, opened.getIntExtra("cur_idx", 0))
    }
}
