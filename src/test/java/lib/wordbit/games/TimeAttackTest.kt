/*
 * Drives the games hub, the time-attack AlphaCrossActivity with its pause and result dialogs,
 * LeaderBoardActivity and GameSettingsActivity under Robolectric with native graphics, so that
 * drawn board pixels can be compared. Most tests get a running game from startedGame and act on it
 * through views, synthetic touch events or Prefs. They then poll with waitFor, which advances the
 * main looper's clock and sleeps so that background coroutines can finish. Leaderboard tests write
 * and read scores through ScoreConn and its Firestore collection, and that store keeps records
 * across tests. Prefs values such as hint counts are set before the screen under test is built.
 */
package lib.wordbit.games

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import lib.page.core.Prefs
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCrosswordGamePauseDialogBinding
import lib.wordbit.databinding.FragmentCrosswordGameResultDialogBinding
import lib.wordbit.games.popup.GameNewsPopupDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource

/** The games hub and the time-attack word search with its leaderboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeAttackTest {

    /**
     * Polls up to 300 times. Each pass advances the main looper's clock by 50 ms, running delayed
     * posts, checks the condition, and then sleeps 20 ms of real time for work on other threads. A
     * wait therefore covers 15 s of looper time and at least 6 s of wall time before it throws.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The hub lets games start only online. */
    private fun online() {
        // Gives the active network the internet capability in the shadowed ConnectivityManager,
        // which is the state an online check reads.
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Clicks the hub button with the given label and returns the screen it starts. */
    private fun startFromHub(label: Int): Intent {
        online()
        val hub = Robolectric.buildActivity(ChooseGameActivity::class.java).setup().get()
        // The hub's buttons are direct children of the LinearLayout that is the content view's
        // first child, and the one whose text equals the label string is clicked; first() fails if
        // none matches.
        val root = hub.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        val text = hub.getString(label)
        (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().first { it.text == text }.performClick()
        // The click may start the next screen from a posted task, so the test waits until a start
        // is recorded before taking it.
        waitFor { shadowOf(hub).peekNextStartedActivity() != null }
        return shadowOf(hub).nextStartedActivity
    }

    /**
     * Builds a one-pointer MotionEvent stamped with the current uptime and no meta state, and
     * hands it straight to the grid's touch dispatch.
     */
    private fun touch(view: CustomGridView, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** A game whose board is drawn and whose clock runs; one dealt a board of fewer than [words] words is closed and another started. */
    private fun startedGame(words: Int = 1): AlphaCrossActivity {
        // The controller is kept so that a rejected game can be paused, stopped and destroyed
        // before another is built.
        val controller = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup()
        val game = controller.get()
        // The clock starts after the board's letters and word cells are posted to the grid.
        waitFor { game.clockStarted && game.binding.quizPageFiled.width > 0 }
        // One more idle runs whatever starting the clock posted.
        shadowOf(Looper.getMainLooper()).idle()
        // Recursion builds fresh activities until a board holds at least [words] words; with the
        // default of 1, only an empty board is rejected.
        if (game.charDataMap.size < words) {
            controller.pause().stop().destroy()
            return startedGame(words)
        }
        return game
    }

    /** Drags across [word]'s cells on the board; cell (x, y) is drawn in row x, column y. */
    private fun find(game: AlphaCrossActivity, word: String) {
        val grid = game.binding.quizPageFiled
        val cells = game.charDataMap.getValue(word)
        // Cells are squares whose side is the smaller of width/vBlock and height/hBlock, so vBlock
        // counts columns and hBlock counts rows. Touches land on cell centres, with a cell's y as
        // screen x and its x as screen y: with a size of 40, cell (2, 3) is touched at (140, 100).
        val size = minOf(grid.width / game.vBlock, grid.height / game.hBlock).toFloat()
        touch(grid, MotionEvent.ACTION_DOWN, (cells.first().y + 0.5f) * size, (cells.first().x + 0.5f) * size)
        // The drag goes from the first letter to the last in a single move and lifts on the last
        // letter.
        touch(grid, MotionEvent.ACTION_MOVE, (cells.last().y + 0.5f) * size, (cells.last().x + 0.5f) * size)
        touch(grid, MotionEvent.ACTION_UP, (cells.last().y + 0.5f) * size, (cells.last().x + 0.5f) * size)
    }

    /** The board cells drawn differently in [a] and [b], as (row, column). */
    private fun changedCells(game: AlphaCrossActivity, a: Bitmap, b: Bitmap): Set<Pair<Int, Int>> {
        val grid = game.binding.quizPageFiled
        val size = minOf(grid.width / game.vBlock, grid.height / game.hBlock)
        // Copies one cell's size-by-size pixel block, starting at pixel column y*size and row
        // x*size, with size as the stride.
        fun pixels(bitmap: Bitmap, x: Int, y: Int) = IntArray(size * size).also { bitmap.getPixels(it, 0, size, y * size, x * size, size, size) }
        // Every (row, column) pair is checked, hBlock rows by vBlock columns, and a cell counts as
        // changed if any of its pixels differ.
        return (0 until game.hBlock).flatMap { x -> (0 until game.vBlock).map { y -> x to y } }
            .filterNot { (x, y) -> pixels(a, x, y).contentEquals(pixels(b, x, y)) }.toSet()
    }

    private fun pauseDialog(game: AlphaCrossActivity): FragmentCrosswordGamePauseDialogBinding {
        // The menu button opens the pause dialog, and the wait ends once the fragment is found by
        // its tag and has a view; also captures it.
        game.binding.menuBtn.performClick()
        lateinit var pause: CrosswordGamePauseDialogFragment
        waitFor {
            (game.supportFragmentManager.findFragmentByTag(game.pauseDialogFragmentTag) as? CrosswordGamePauseDialogFragment)
                ?.also { pause = it }?.view != null
        }
        // The dialog's view was inflated with data binding, so its binding can be read back from
        // the view.
        return DataBindingUtil.getBinding(pause.requireView())!!
    }

    /** Runs the clock down to the result dialog (a rewarded ad to continue cannot load offline). */
    private fun resultDialog(game: AlphaCrossActivity): CrosswordGameResultDialogFragment {
        lateinit var result: CrosswordGameResultDialogFragment
        waitFor {
            // Each poll moves the looper 5 s ahead, so the round's clock runs out within a few
            // passes; the result fragment is then found by its tag.
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
            (game.supportFragmentManager.findFragmentByTag(game.resultDialogFragmentTag) as? CrosswordGameResultDialogFragment)
                ?.also { result = it }?.view != null
        }
        return result
    }

    @Test
    fun theNewsPopupOnTheHubClosesByItsButton() {
        val hub = Robolectric.buildActivity(ChooseGameActivity::class.java).setup().get()
        lateinit var popup: GameNewsPopupDialogFragment
        waitFor { (hub.supportFragmentManager.findFragmentByTag("gameNewsPopup") as? GameNewsPopupDialogFragment)?.also { popup = it }?.view != null }
        val close = popup.requireView().findViewById<View>(R.id.close_btn)
        // A close button of zero size could not be tapped, so its laid-out size is checked before
        // the click.
        assertTrue(close.width > 0 && close.height > 0)
        close.performClick()
        // The popup counts as closed once the fragment manager no longer holds its tag.
        waitFor { hub.supportFragmentManager.findFragmentByTag("gameNewsPopup") == null }
    }

    @Test
    fun hubTimeAttackStartsAGameWithWordsFromTheChosenLevelsPlacedOnTheGrid() {
        val intent = startFromHub(R.string.game_choose_time_attack)
        assertEquals(AlphaCrossActivity::class.java.name, intent.component!!.className)

        // The game is built with the hub's intent, so it gets whatever extras the hub set.
        val game = Robolectric.buildActivity(AlphaCrossActivity::class.java, intent).setup().get()
        // A non-empty even meaning list shows that the board's words are loaded.
        waitFor { game._viewModel.evenMeanMap.value.isNotEmpty() }
        // Every answer word is spelled on the grid by its cells.
        game.charDataMap.forEach { (word, cells) ->
            assertEquals(word.lowercase(), cells.joinToString("") { it.char.toString() }.lowercase())
        }
    }

    @Test
    fun draggingAcrossAPlacedWordScoresItAndMarksItFound() {
        // The board leaves out words that do not fit, and finding a board's only word clears the
        // stage at once (its meaning list emptied for the next board): the mark is looked for on a
        // board that stays.
        val game = startedGame(words = 2)
        val word = game.charDataMap.keys.first()
        // Kept as a lambda so the same drag can be repeated below.
        val drag = { find(game, word) }
        drag()

        // The score, the found list and the meaning's matched flag are each waited for or checked
        // separately.
        waitFor { game.totalScore > 0 }
        waitFor { game._viewModel.correctWords.value.any { it.equals(word, ignoreCase = true) } }
        assertTrue((game._viewModel.evenMeanMap.value + game._viewModel.oddMeanMap.value)
            .first { it.word == word.lowercase() }.matched)

        // A word already found scores only once.
        val score = game.totalScore
        // Looper time is advanced on both sides of a real pause, so any work the repeated drag
        // starts, on or off the main thread, is finished before the score is compared.
        drag()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(score, game.totalScore)
    }

    @Test
    fun theFoundWordsCountUpAndAreHintedNoMore() {
        val game = startedGame(words = 2) // a board that stays after one word is found
        val word = game.charDataMap.keys.first()
        find(game, word)
        // The count field shows the number of found words as text, "1" after one find.
        waitFor { game.binding.correntWordCount.text.toString() == "1" }
        // The scoring coroutine takes the word out of the hint queues after the count shows.
        waitFor { game.binding.quizPageFiled.hammerHintQueue.none { it.word.equals(word, ignoreCase = true) } }
    }

    @Test
    fun findingAllWordsOfABoardBringsTheNextBoard() {
        // With words at its default of 1, any non-empty board is used; each word is dragged and
        // waited for before the next one.
        val game = startedGame()
        val words = game.charDataMap.keys.toList()
        words.forEach { word ->
            find(game, word)
            waitFor { game._viewModel.correctWords.value.any { it.equals(word, ignoreCase = true) } }
        }
        // Stage 2 with a non-empty meaning list means the next board was dealt, and none of its
        // meanings may be matched yet.
        waitFor { game.stage.value == 2 && game._viewModel.evenMeanMap.value.isNotEmpty() }
        assertTrue(game._viewModel.evenMeanMap.value.none { it.matched })
    }

    @Test
    fun theAutoHintColoursALetterAfterItsDelay() {
        val game = startedGame()
        // A snapshot of the board before any hint; the first pixel change after it counts as the
        // hint.
        val board = game.binding.quizPageFiled.drawToBitmap()
        // The hint job waits three seconds before it colours a letter of a word left to find.
        waitFor { !board.sameAs(game.binding.quizPageFiled.drawToBitmap()) }
    }

    @Test
    fun theAutoHintMovesOnFromAFoundWord() {
        val game = startedGame(words = 2) // a board that stays after one word is found
        val grid = game.binding.quizPageFiled
        val board = grid.drawToBitmap()
        lateinit var hinted: Set<Pair<Int, Int>>
        // hinted holds the cells whose pixels changed, and the word chosen is one that owns at
        // least one of them.
        waitFor { changedCells(game, board, grid.drawToBitmap()).also { hinted = it }.isNotEmpty() }
        val word = game.charDataMap.entries.first { (_, cells) -> cells.any { (it.x to it.y) in hinted } }.key
        find(game, word)
        waitFor { game._viewModel.correctWords.value.any { it.equals(word, ignoreCase = true) } }
        // The next hint marks a letter of a word still to find, not the found word's letter again.
        val found = grid.drawToBitmap()
        lateinit var next: Set<Pair<Int, Int>>
        waitFor { changedCells(game, found, grid.drawToBitmap()).also { next = it }.isNotEmpty() }
        assertTrue(next.none { it in hinted })
    }

    @Test
    fun twoHammerHintsInARowAndAThunderboltAfterThemEachTakeAWord() {
        // Two hammers and one thunderbolt are stocked through Prefs before the game starts.
        Prefs.putInt("HAMMER_HINT", 2)
        Prefs.putInt("THUNDER_HINT", 1)
        val game = startedGame(words = 2) // the two hammers each take a word of their own
        val grid = game.binding.quizPageFiled
        // The starting size of the hammer queue is the baseline: with 3 words, the hammers bring
        // it to 2 and then 1, and the thunderbolt brings its own queue to 2.
        val words = grid.hammerHintQueue.size
        // Each hint waits for the one before it to finish its hammer animation.
        game.binding.hint.performClick()
        waitFor { grid.hammerHintQueue.size == words - 1 }
        game.binding.hint.performClick()
        waitFor { grid.hammerHintQueue.size == words - 2 }
        game.binding.longHint.performClick()
        waitFor { grid.thunderHintQueue.size == words - 1 }
    }

    @Test
    fun theStageNumberShows() {
        val game = startedGame()
        waitFor { game.binding.stageField.text.toString() == "1" }
    }

    @Test
    fun hammersEarnedOnTheLeaderboardDuringARoundAreCountedByTheRound() {
        // The game starts with 2 hammers. A share adds 10, so the count reads 12, and one hint
        // then leaves 11 in Prefs.
        Prefs.putInt("HAMMER_HINT", 2)
        val game = startedGame()
        val pause = pauseDialog(game)
        // A second of looper time passes the 500 ms tap guard described in the restart test below
        // before the leaderboard button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        pause.goToLeaderBoard.performClick()
        // The leaderboard is built from the intent the pause dialog started, while the game
        // activity stays alive so its hint count can be read afterwards.
        val board = Robolectric.buildActivity(LeaderBoardActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        // The share chooser reports the picked target by this broadcast; a share earns 10 hammers.
        waitFor { shadowOf(board.application).registeredReceivers.any { it.intentFilter.hasAction(board.shareToFriendAction) } }
        // The receiver is waited for first, because a broadcast sent before registration would be
        // missed; setPackage keeps the broadcast within the app.
        board.sendBroadcast(Intent(board.shareToFriendAction).setPackage(board.packageName))
        val count = game.binding.hint.findViewById<TextView>(R.id.count_field)
        waitFor { count.text.toString() == "12" }
        game.binding.hint.performClick()
        waitFor { Prefs.getInt("HAMMER_HINT", 0) == 11 }
    }

    @Test
    fun aBeginnerBoardScoresItsPictureWords() {
        // The word levels the settings store for Beginner: Animals and At home.
        Prefs.putString("DEFAULT_CATEGORY", """[{"id":50,"category":"Animals"},{"id":51,"category":"At home"}]""")
        val game = startedGame()
        val word = game.charDataMap.keys.first()
        find(game, word)
        waitFor { game._viewModel.correctWords.value.any { it.equals(word, ignoreCase = true) } }
    }

    @Test
    fun resetInGameSettingsRemovesThePlayersLeaderboardScore() {
        // The score is written under the same nick that GAME_NICK holds, so the reset has that
        // record to remove.
        Prefs.putString("GAME_NICK", "dee")
        runBlocking { ScoreConn.addScoreData(LeaderBoardActivity.ScoreData(score = 700, nick = "dee")) }
        val settings = Robolectric.buildActivity(GameSettingsActivity::class.java).setup().get()
        val reset = ArrayList<View>()
        // The reset control is found by its visible text, and single() fails if the text is on no
        // view or on more than one.
        settings.window.decorView.findViewsWithText(reset, settings.getString(R.string.game_settings_reset), View.FIND_VIEWS_WITH_TEXT)
        reset.single().performClick()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait ends when fetching the nick's scores returns null.
        waitFor { runBlocking { ScoreConn.fetchUserScores("dee") } == null }
    }

    @Test
    fun aScorePutUpLeavesAnotherAppsRecordOfTheSameNick() {
        // A record for the same nick under another package is written straight into the collection
        // that ScoreConn names.
        val scores = FirebaseFirestore.getInstance().collection(ScoreConn.getCollectionName())
        scores.add(hashMapOf("nick" to "fay", "score" to 1, "time" to 0L, "leaderBoardVersion" to 1, "package" to "lib.other.app"))
        runBlocking { ScoreConn.addScoreData(LeaderBoardActivity.ScoreData(score = 700, nick = "fay")) }
        // After addScoreData, exactly one document for this nick and package lib.other.app must
        // remain.
        assertEquals(1, scores.whereEqualTo("nick", "fay").whereEqualTo("package", "lib.other.app").get().result.documents.size)
    }

    @Test
    fun aPointHintSpendsOneHammer() {
        Prefs.putInt("HAMMER_HINT", 2)
        val game = startedGame()
        val count = game.binding.hint.findViewById<TextView>(R.id.count_field)
        assertEquals("2", count.text.toString())
        game.binding.hint.performClick()
        // One tap takes the shown count from 2 to 1.
        waitFor { count.text.toString() == "1" }
    }

    @Test
    fun theMusicSwitchInThePauseDialogStopsTheMusic() {
        val game = startedGame()
        // ShadowMediaPlayer needs media info for the data source "bgm", here 60 s long with no
        // preparation delay, before prepare() succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("bgm"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val music = MediaPlayer().apply { setDataSource("bgm"); prepare(); start() }
        // The game's player is replaced by this started one, so that isPlaying can be watched.
        game.mediaPlayer = music
        pauseDialog(game).featureBgm.performClick()
        waitFor { !music.isPlaying }
        // Besides stopping playback, the switch stores BGM_ENABLED as false.
        assertFalse(Prefs.getBoolean("BGM_ENABLED", true))
    }

    @Test
    fun theTimeBarFollowsTheClock() {
        val game = startedGame()
        // After five looper seconds the shown seconds must lie between 50 and 56, which allows for
        // time spent while starting, and the bar's progress must equal that number.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        val secondsLeft = game.binding.watchField.text.toString().toInt()
        assertTrue(secondsLeft in 50..56)
        assertEquals(secondsLeft, game.binding.timeBar.progress)
    }

    @Test
    fun aNewSeasonRewardLeftToGiveComesWithItsBanner() {
        // Clearing this flag leaves the new-season reward to give; the test expects a score of
        // 1,000,000, the banner shown and a hint count of 5.
        Prefs.putBoolean("TIME_ATTACK_HAS_RECEIVED_NEW_SEASON_REWARD", false)
        val game = startedGame()
        waitFor { game.totalScore == 1_000_000 }
        assertEquals(View.VISIBLE, game.binding.newSeasonRewardBanner.root.visibility)
        assertEquals("5", game.binding.hint.findViewById<TextView>(R.id.count_field).text.toString())
    }

    @Test
    fun theClockRunsOnAfterTheNewSeasonReward() {
        val game = startedGame()
        // The seconds shown before the reward are compared with those 3 looper seconds later, and
        // a smaller number shows the clock kept running.
        val secondsLeft = game.binding.watchField.text.toString().toInt()
        game.giveRewardAndPlayAnimationForNewSeason()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertTrue(game.binding.watchField.text.toString().toInt() < secondsLeft)
    }

    @Test
    fun whenTheTimeRunsOutTheResultIsShownAndCanBeShared() {
        // visible() attaches the window, so the dialogs' views are laid out and get a width.
        val game = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup().visible().get()
        waitFor { game._viewModel.evenMeanMap.value.isNotEmpty() }
        val result = DataBindingUtil.getBinding<FragmentCrosswordGameResultDialogBinding>(resultDialog(game).requireView())!!
        // "00" is the clock text once time has run out.
        assertEquals("00", game.binding.watchField.text.toString())
        // The round's figures show, and the buttons can be tapped where they stand.
        waitFor { result.root.width > 0 && texts(result.root).containsAll(listOf("Stage", "1", "Words found", "0")) }
        assertTrue(result.retry.width > 0 && result.goToHome.width > 0 && result.shareBtn.width > 0)
        result.shareBtn.performClick()
        // Sharing starts a chooser intent.
        waitFor { shadowOf(game).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
    }

    /**
     * Collects the text of every TextView in the tree depth first, so Button labels are included
     * too; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aScoreOfTheGameIsMarkedAsThePlayersOnTheLeaderboard() {
        val game = startedGame()
        // Finding a word gives a non-zero score, so there is a score to put up.
        find(game, game.charDataMap.keys.first())
        waitFor { game.totalScore > 0 }
        val result = DataBindingUtil.getBinding<FragmentCrosswordGameResultDialogBinding>(resultDialog(game).requireView())!!
        // The dialog puts the score up under the player's nick name; the leaderboard reads it back.
        waitFor { runBlocking { ScoreConn.fetchUserScores(Prefs.getString("GAME_NICK", "")) } != null }
        result.leaderBtn.performClick()
        val board = Robolectric.buildActivity(LeaderBoardActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        val adapter = board.binding.rankList.adapter as LeaderBoardActivity.ScoreListAdapter
        // Rows flagged isMine are the player's scores, and single() also requires there to be
        // exactly one.
        waitFor { adapter.currentList.any { it.isMine } }
        assertEquals(Prefs.getString("GAME_NICK", ""), adapter.currentList.single { it.isMine }.nick)
    }

    @Test
    fun pauseChangesTheDifficultyAndRestartsTheGame() {
        val controller = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup().visible()
        val game = controller.get()
        waitFor { game._viewModel.evenMeanMap.value.isNotEmpty() }
        // The round starts at EASY before any difficulty is chosen.
        assertEquals(AlphaCrossActivity.Difficulty.EASY, game.diff)

        val dialog = pauseDialog(game)
        dialog.difficultyHard.performClick()
        // The dialog's view model holds the chosen difficulty before retry is tapped.
        waitFor { dialog.viewModel!!.stateFlow.value.difficulty == AlphaCrossActivity.Difficulty.HARD }
        // The buttons ignore taps within 500 ms of the clock's start (uptime is near 0 in a test).
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        dialog.retry.performClick()

        // The game screen is rebuilt at the stored difficulty with a new board.
        waitFor { controller.get() !== game && controller.get().clockStarted }
        val restarted = controller.get()
        assertEquals("HARD", Prefs.getString("CROSS_DIFF", "EASY"))
        assertEquals(AlphaCrossActivity.Difficulty.HARD, restarted.diff)
        assertTrue(restarted.charDataMap.isNotEmpty())
        // The paused clock of the old round is left behind; the new round's clock runs.
        assertTrue(!game.countDownTimerCustom.isRunning && restarted.countDownTimerCustom.isRunning)
    }

    @Test
    fun leaderboardFromTheHubListsSavedScoresHighestFirst() {
        runBlocking {
            ScoreConn.addScoreData(LeaderBoardActivity.ScoreData(score = 300, nick = "ann"))
            ScoreConn.addScoreData(LeaderBoardActivity.ScoreData(score = 900, nick = "bob"))
            ScoreConn.addScoreData(LeaderBoardActivity.ScoreData(score = 500, nick = "cy"))
        }
        val intent = startFromHub(R.string.game_choose_leader_board)
        assertEquals(LeaderBoardActivity::class.java.name, intent.component!!.className)

        val board = Robolectric.buildActivity(LeaderBoardActivity::class.java, intent).setup().get()
        val adapter = board.binding.rankList.adapter as LeaderBoardActivity.ScoreListAdapter
        // Scores other tests put up stay in the store.
        val nicks = setOf("ann", "bob", "cy")
        // The store may hold other nicks, so only these three are counted, and their relative
        // order is checked; by score (900, 500, 300) that is bob, cy, ann.
        waitFor { adapter.currentList.count { it.nick in nicks } == 3 }
        assertEquals(listOf("bob", "cy", "ann"), adapter.currentList.map { it.nick }.filter { it in nicks })
        // Each row is as tall as its content, so every entry is laid out.
        waitFor { board.binding.rankList.childCount == adapter.itemCount }
    }

    @Test
    fun gameSettingsListEveryWordLevel() {
        val settings = Robolectric.buildActivity(GameSettingsActivity::class.java).setup().get()
        val list = settings.binding.list
        // The list needs at least two word levels and then as many laid-out rows as adapter items.
        waitFor { list.adapter!!.itemCount >= 2 }
        waitFor { list.childCount == list.adapter!!.itemCount }
    }

    @Test
    fun theMusicSwitchOfGameSettingsTurnsOffTheMusicOnly() {
        val settings = Robolectric.buildActivity(GameSettingsActivity::class.java).setup().get()
        // A click on checkBox turns BGM_ENABLED off, while EFFECT_SOUND_ENABLED must still read
        // true, its default when unset.
        settings.binding.checkBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Prefs.getBoolean("BGM_ENABLED", true))
        assertTrue(Prefs.getBoolean("EFFECT_SOUND_ENABLED", true))
        assertFalse(settings.binding.checkBox.isChecked)
    }

    @Test
    fun aRetriedRoundStartsWithNoWordsFound() {
        // Set up like startedGame but without rejecting boards, since any board with a first word
        // will do.
        val controller = Robolectric.buildActivity(AlphaCrossActivity::class.java).setup().visible()
        val game = controller.get()
        waitFor { game.clockStarted && game.binding.quizPageFiled.width > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        find(game, game.charDataMap.keys.first())
        waitFor { game._viewModel.correctWords.value.isNotEmpty() }

        val pause = pauseDialog(game)
        // A second of looper time passes the 500 ms tap guard before retry is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        pause.retry.performClick()

        // The words the result lists as found are this round's only.
        waitFor { controller.get() !== game && controller.get().clockStarted }
        // The new instance's found words must be an empty list, with nothing carried over from the
        // first round.
        assertEquals(emptyList<String>(), controller.get()._viewModel.correctWords.value)
    }
}
