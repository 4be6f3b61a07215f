/*
 * Plays the infinity word search under Robolectric through its screens: the hub, the board, stage
 * and level clears, the review stage, reset, hints, fever music, background images and the
 * tutorial. start sets the current level and waits for the stage label; save writes a level's save
 * file and blocks until it is written. findAll finds each quiz word on the letter grid and drags
 * across it, while tap sends a real touch through the window. waitUntil and waitFor pump the main
 * looper until a condition holds and fail after 15 s. quietStart turns the tutorials off so their
 * dialogs do not cover the board; tests that need one turn it back on.
 */
package lib.wordbit.games

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import lib.page.core.AppContext
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.UserDataManager
import lib.page.core.WordPicker
import lib.page.core.gallery.GalleryPickerActivity
import lib.wordbit.R
import lib.wordbit.databinding.FragmentInfinityGameTutorialBinding
import lib.wordbit.games.infinity.InfinityCustomGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource

/** The infinity word search as a player starts it from the games hub: boards, stage and level clears, review stage, reset, backgrounds. */
@RunWith(RobolectricTestRunner::class)
class AlphaCrossInfinityActivityTest {

    @Before
    fun quietStart() {
        // AppContext must be set before any Prefs call, including the three writes below.
        AppContext.init(RuntimeEnvironment.getApplication())
        listOf("SHOW_INFINITY_TUTORIAL", "SHOW_TTS_TUTORIAL", "SHOW_REVIEW_STAGE_TUTORIAL").forEach { Prefs.putBoolean(it, false) }
    }

    @Test
    fun anInfinityLevelStartsFromTheHubWithItsGrid() {
        // Level 100 is the level the hub's button should open.
        UserDataManager.setWordSearchInfinityCrrLevel(100)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so code asking the connectivity
        // service sees it.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val hub = Robolectric.buildActivity(ChooseGameActivity::class.java).setup().get()
        // The hub is ready once its news popup is added, so the buttons are searched only after
        // that.
        waitFor { hub.supportFragmentManager.findFragmentByTag("gameNewsPopup") } // the hub announces the game
        // Only direct Button children of the content root are searched, for the one labelled with
        // the infinite mode.
        val root = hub.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until root.childCount).map(root::getChildAt).filterIsInstance<Button>()
            .first { it.text == hub.getString(R.string.game_choose_infinite) }.performClick()
        val intent = waitFor { shadowOf(hub).nextStartedActivity }
        assertEquals(AlphaCrossInfinityActivity::class.java.name, intent.component!!.className)
        val game = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java, intent).setup().get()
        waitUntil { game.binding.stageField.text.isNotEmpty() }
        assertEquals("Stage 1", game.binding.stageField.text.toString())
        assertTrue(game.quizMap.isNotEmpty())
        // A fresh board shows none of its N words found as 0/N, and one meaning row per word.
        assertEquals("0/${game.quizMap.size}", game.binding.watchField.text.toString())
        assertEquals(game.quizMap.size, game.binding.evenWordMeanList.childCount)
    }

    @Test
    fun findingAllWordsClearsTheStageAndTheNextStarts() {
        val game = start(level = 100)
        findAll(game)
        waitUntil { game.binding.stageClearContainer.root.visibility == View.VISIBLE }
        // A found word's row opens its card; Next starts the next stage.
        tap(waitFor { game.binding.stageClearContainer.wordList.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.hint_word_container)!!)
        // The card opens in ContentPopupActivity, read from the started-activity record.
        assertEquals(lib.wordbit.editedlist.ContentPopupActivity::class.java.name, waitFor { shadowOf(game).nextStartedActivity }.component!!.className)
        tap(game.binding.stageClearContainer.nextStage)
        waitUntil { game.binding.stageField.text.toString() == "Stage 2" && game.binding.playGameContainer.visibility == View.VISIBLE }
        // Moving on to stage 2 is also written to level 100's save file.
        assertEquals(2, UserDataManager.loadWordSearchInfinityData("word_search_infinity_100.bin")!!.stage)
    }

    @Test
    fun findingTheLevelsLastWordsClearsTheLevelAndTheNextLevelStarts() {
        // Items here are triples whose first is the item id and third the word text.
        val words = WordPicker.pick(ItemRepository.getCategories(50, 99), 12)
        val last = words.first { it.third == "cat" }
        // Level -1 is saved with every picked word but cat marked found, so its board holds only
        // cat.
        save(-1, UserDataManager.WordSearchInfinityData(level = -1, correctList = words.map { it.first }.filter { it != last.first }.toMutableList()))
        val game = start(level = -1)
        assertEquals(setOf("cat"), game.quizMap.keys)
        findAll(game)
        waitUntil { game.binding.stageClearContainer.root.visibility == View.VISIBLE }
        game.binding.stageClearContainer.nextStage.performClick()
        waitUntil { game.binding.levelClearContainer.root.visibility == View.VISIBLE }
        game.binding.levelClearContainer.nextLevel.performClick()
        // After the level clear the game must switch to level 100 and load a new board.
        waitUntil { UserDataManager.getWordSearchInfinityCrrLevel() == 100 && game.binding.playGameContainer.visibility == View.VISIBLE && game.quizMap.isNotEmpty() }
        assertEquals("Stage 1", game.binding.stageField.text.toString())
    }

    @Test
    fun theFifthStageOpensTheReviewStage() {
        // Turned back on here so the review stage shows its tutorial.
        Prefs.putBoolean("SHOW_REVIEW_STAGE_TUTORIAL", true)
        // A save at stage 5 with two found words; clearing it offers the review stage, started for
        // a result with stage 6.
        save(100, UserDataManager.WordSearchInfinityData(level = 100, stage = 5, correctList = mutableListOf(2002, 2003)))
        val game = start(level = 100)
        findAll(game)
        waitUntil { game.binding.stageClearContainer.reviewStage.visibility == View.VISIBLE }
        tap(game.binding.stageClearContainer.reviewStage)
        val review = waitFor { shadowOf(game).nextStartedActivityForResult }
        assertEquals(AlphaCrossReviewInfinityActivity::class.java.name, review.intent.component!!.className)
        assertEquals(6, review.intent.getIntExtra("stage", 0))

        val stage = Robolectric.buildActivity(AlphaCrossReviewInfinityActivity::class.java, review.intent).setup().get()
        waitUntil { stage.quizMap.isNotEmpty() }
        // Passing the review tutorial lets later fifth stages offer skipping the review.
        tap(stage.binding.reviewStageTutorialContainer.next)
        assertFalse(Prefs.getBoolean("SHOW_REVIEW_STAGE_TUTORIAL", true))
        // The review board is made of words found in the level.
        val found = UserDataManager.loadWordSearchInfinityData("word_search_infinity_100.bin")!!.correctList
            .mapNotNull { ItemRepository.getItem(it)?.content?.lowercase()?.replace(" ", "") }
        assertTrue(found.containsAll(stage.quizMap.keys.map { it.replace(" ", "") }))
    }

    @Test
    fun leavingTheReviewStageGoesToTheHub() {
        // Starts the review stage directly, with the level save and current level in place.
        save(100, UserDataManager.WordSearchInfinityData(level = 100, stage = 5, correctList = mutableListOf(2002, 2003)))
        UserDataManager.setWordSearchInfinityCrrLevel(100)
        val intent = Intent(RuntimeEnvironment.getApplication(), AlphaCrossReviewInfinityActivity::class.java).putExtra("stage", 6)
        val stage = Robolectric.buildActivity(AlphaCrossReviewInfinityActivity::class.java, intent).setup().get()
        waitUntil { stage.quizMap.isNotEmpty() }
        stage.binding.back.performClick()
        // The first back press is cancelled, which only closes the dialog; the second is
        // confirmed, which finishes the stage and opens the hub.
        tap(waitFor { dialog(stage, "reviewStageConfirmDialog") }.findViewById(R.id.review_confirm_cancel)!!)
        waitUntil { stage.supportFragmentManager.findFragmentByTag("reviewStageConfirmDialog") == null }
        stage.binding.back.performClick()
        tap(waitFor { dialog(stage, "reviewStageConfirmDialog") }.findViewById(R.id.review_confirm_ok)!!)
        waitUntil { stage.isFinishing }
        assertEquals(ChooseGameActivity::class.java.name, shadowOf(stage).nextStartedActivity.component!!.className)
    }

    @Test
    fun resetDeletesTheLevelsSave() {
        // A save at stage 3, which the game must show on start.
        save(100, UserDataManager.WordSearchInfinityData(level = 100, stage = 3))
        val game = start(level = 100)
        assertEquals("Stage 3", game.binding.stageField.text.toString())
        game.binding.menuBtn.performClick()
        val pause = waitFor { dialog(game, InfinityQuizActivity.PAUSE_TAG) }
        // Moves the clock 1 s so the pause buttons accept a tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the buttons' double-tap guard
        tap(pause.findViewById(R.id.reset_level)!!)
        // The reset dialog is used only after it has filled in the level name, so the tap does not
        // race its loading.
        val reset = waitFor { dialog(game, "infinityResetLevelDialog")?.takeIf { v -> v.findViewById<android.widget.TextView>(R.id.level_name)!!.text.isNotEmpty() } }
        tap(reset.findViewById(R.id.reset)!!)
        // Saves live under filesDir/saves, named by level.
        val file = File(game.filesDir, "saves/word_search_infinity_100.bin")
        waitUntil { !file.exists() }
        assertFalse(file.exists())
    }

    @Test
    fun theHammerAndTheThunderboltEachSpendTheirOwnHint() {
        // One hammer and one thunderbolt; each button must spend only its own.
        Prefs.putInt("HAMMER_HINT", 1)
        Prefs.putInt("THUNDER_HINT", 1)
        val game = start(level = 100)
        tap(game.binding.hint)
        waitUntil { Prefs.getInt("HAMMER_HINT", 0) == 0 }
        assertEquals(1, Prefs.getInt("THUNDER_HINT", 0))
        tap(game.binding.longHint)
        waitUntil { Prefs.getInt("THUNDER_HINT", 0) == 0 }
    }

    @Test
    fun feverEndingInTheBackgroundLeavesTheMusicPausedUntilTheGameResumes() {
        UserDataManager.setWordSearchInfinityCrrLevel(100)
        val controller = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java).setup()
        val game = controller.get()
        waitUntil { game.binding.stageField.text.isNotEmpty() }
        // Registers the data source with a 600 000 ms duration and no preparation delay, so
        // prepare succeeds on the shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("music"), ShadowMediaPlayer.MediaInfo(600_000, 0))
        game.mediaPlayer = MediaPlayer().apply { setDataSource("music"); prepare() }
        game.feverPlayer = MediaPlayer().apply { setDataSource("music"); prepare() }
        // Setting the stack to the threshold makes checkFever start fever, which plays the fever
        // track.
        game.feverStack = game.config.feverConfig().stackThreshold()
        game.checkFever()
        assertTrue(game.feverPlayer!!.isPlaying)

        // Pausing first means the fever timer runs out while the game is in the background.
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(game.config.feverConfig().durationMillis()))
        assertFalse(game.isFever)
        assertFalse("music started in the background", game.mediaPlayer!!.isPlaying)
        controller.resume()
        assertTrue(game.mediaPlayer!!.isPlaying)
    }

    @Test
    fun aChosenBackgroundImageIsStoredAndShown() {
        // An 8×8 PNG in the cache stands as the picked photo.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = Robolectric.buildActivity(EditBackgroundActivity::class.java).setup()
        val edit = screen.get()
        edit.findViewById<View>(R.id.add_images)!!.performClick()
        val pick = waitFor { shadowOf(edit).nextStartedActivityForResult }
        assertEquals(GalleryPickerActivity::class.java.name, pick.intent.component!!.className)
        // Stops the editor before delivering the result, the order Android uses when it returns
        // from the picker.
        screen.pause().stop() // under the picker, as Android stops it
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(GalleryPickerActivity.URLS, arrayListOf(Uri.fromFile(photo).toString())))
        screen.restart().resume()
        // The chosen URI is stored in backgroundImageUris, read back by the game below.
        waitUntil { Prefs.getString("backgroundImageUris", null)?.contains("photo.png") == true }
        edit.findViewById<View>(R.id.add_images)!!.performClick() // the editor still answers
        waitFor { shadowOf(edit).nextStartedActivityForResult }

        val game = start(level = 100)
        // The photo counts as shown once the cloud animation is gone and the photo view has a
        // drawable.
        waitUntil { game.binding.lottieCloud.visibility == View.GONE && game.binding.bgPhotoField.drawable != null }
        assertNotNull(game.binding.bgPhotoField.drawable)
    }

    @Test
    fun eachTutorialPagePlaysItsAnimation() {
        Prefs.putBoolean("SHOW_INFINITY_TUTORIAL", true)
        val game = start(level = 100)
        // getBinding reads the binding attached to the dialog's root view.
        val tutorial = DataBindingUtil.getBinding<FragmentInfinityGameTutorialBinding>(waitFor { dialog(game, "infinityTutorialDialog") })!!
        shadowOf(Looper.getMainLooper()).idle() // laid out
        // The tutorial panel must be as wide as the window.
        assertEquals(game.window.decorView.width, tutorial.root.width) // the panel spans the screen
        // Each placeholder animation's one layer is named after its file.
        listOf("game_tutorial_infinity_01", "game_tutorial_infinity_02", "game_tutorial_infinity_03").forEachIndexed { i, page ->
            if (i > 0) tap(tutorial.next)
            // The first page plays without a tap; each later page follows a tap on next, and each
            // animation's single layer carries its file's name.
            waitUntil { tutorial.lottie.composition?.layers?.singleOrNull()?.name == page }
        }
    }

    private fun start(level: Int): AlphaCrossInfinityActivity {
        // The game loads the current level when created, so it is set before the build.
        UserDataManager.setWordSearchInfinityCrrLevel(level)
        val game = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java).setup().get()
        // The stage label is filled once the board has loaded.
        waitUntil { game.binding.stageField.text.isNotEmpty() }
        return game
    }

    private fun save(level: Int, data: UserDataManager.WordSearchInfinityData) {
        val done = CountDownLatch(1)
        // The save runs asynchronously and calls back when written; the latch turns that into a
        // blocking call.
        UserDataManager.saveWordSearchInfinityUsingMoshiStream("word_search_infinity_$level.bin", data) { done.countDown() }
        // Fails the test if the callback does not arrive within 10 s.
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    /**
     * Null while no fragment has the tag, when it is not a DialogFragment, or before it has a
     * view, so waitFor can poll it.
     */
    private fun dialog(activity: FragmentActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.view

    /** Scrolls [view] into sight and taps its middle through its window, as a finger would: whatever lies on top there gets the touch. */
    private fun tap(view: View) {
        // Lets pending layout run so the view has a size and position.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // laid out
        // Asks ancestors such as scroll views to bring the whole view on screen at once, before
        // its position is read.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also(view::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Sent to the root view in window coordinates, so whichever view lies on top at the
            // centre gets the touch.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Drags over each word of the board, as the player would. */
    private fun findAll(game: AlphaCrossInfinityActivity) {
        val grid = game.binding.quizPageFiled
        // Rows of cells whose first is the letter shown.
        val cells = InfinityCustomGridView.gridOf(grid)
        // Side of one cell in pixels; for a 600×500 grid of 6 columns and 5 rows it is min(100,
        // 100) = 100, and cell (2, 3) then has its centre at x 350, y 250.
        val size = minOf(grid.width / cells[0].size, grid.height / cells.size)
        for (word in game.quizMap.keys.toList()) {
            // Both sides are uppercased so letter case on the board does not matter.
            val (start, end) = locate(cells.map { row -> row.map { it.first.uppercaseChar() } }, word.uppercase())
            val x = { p: Pair<Int, Int> -> p.second * size + size / 2f }
            val y = { p: Pair<Int, Int> -> p.first * size + size / 2f }
            val now = SystemClock.uptimeMillis()
            // Down on the first letter, move to the last, up there: one straight drag over the
            // word.
            listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end).forEach { (action, p) ->
                grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x(p), y(p), 0))
            }
            // Waits until the game has recorded the word before dragging the next one.
            waitUntil { word in game.checkedWords }
        }
    }

    /**
     * Tries every cell and the eight directions, returning the first and last cell as (row,
     * column) pairs; CAT from (1, 0) going right ends at (1, 2).
     */
    private fun locate(cells: List<List<Char>>, word: String): Pair<Pair<Int, Int>, Pair<Int, Int>> {
        for (r in cells.indices) for (c in cells[r].indices) for (dr in -1..1) for (dc in -1..1) {
            if (dr == 0 && dc == 0) continue
            // getOrNull gives null off the board, which never equals a letter, so a word that
            // would run off the edge does not match.
            if (word.indices.all { i -> cells.getOrNull(r + i * dr)?.getOrNull(c + i * dc) == word[i] }) {
                return (r to c) to (r + word.lastIndex * dr to c + word.lastIndex * dc)
            }
        }
        // Stops the test when the word is nowhere on the grid.
        error("$word is not on the board")
    }

    private fun waitUntil(condition: () -> Boolean) {
        // A wall-clock limit of 15 s, not looper time.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        // Unlike a quiet give-up, a condition that never holds fails the test here.
        throw AssertionError("timed out")
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        var result: T? = null
        // Keeps the first non-null value; waitUntil returns only once it is set or throws, so the
        // !! below holds.
        waitUntil { value()?.also { result = it } != null }
        return result!!
    }
}
