package lib.wordbit.games

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The infinity word search as a player starts it from the games hub: boards, stage and level clears, review stage, reset, backgrounds. */
@RunWith(RobolectricTestRunner::class)
class AlphaCrossInfinityActivityTest {

    @Before
    fun quietStart() {
        AppContext.init(RuntimeEnvironment.getApplication())
        listOf("SHOW_INFINITY_TUTORIAL", "SHOW_TTS_TUTORIAL", "SHOW_REVIEW_STAGE_TUTORIAL").forEach { Prefs.putBoolean(it, false) }
    }

    @Test
    fun anInfinityLevelStartsFromTheHubWithItsGrid() {
        UserDataManager.setWordSearchInfinityCrrLevel(100)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val hub = Robolectric.buildActivity(ChooseGameActivity::class.java).setup().get()
        waitFor { hub.supportFragmentManager.findFragmentByTag("gameNewsPopup") } // the hub announces the game
        val root = hub.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until root.childCount).map(root::getChildAt).filterIsInstance<Button>()
            .first { it.text == hub.getString(R.string.game_choose_infinite) }.performClick()
        val intent = waitFor { shadowOf(hub).nextStartedActivity }
        assertEquals(AlphaCrossInfinityActivity::class.java.name, intent.component!!.className)
        val game = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java, intent).setup().get()
        waitUntil { game.binding.stageField.text.isNotEmpty() }
        assertEquals("Stage 1", game.binding.stageField.text.toString())
        assertTrue(game.quizMap.isNotEmpty())
        assertEquals("0/${game.quizMap.size}", game.binding.watchField.text.toString())
        assertEquals(game.quizMap.size, game.binding.evenWordMeanList.childCount)
    }

    @Test
    fun findingAllWordsClearsTheStageAndTheNextStarts() {
        val game = start(level = 100)
        findAll(game)
        waitUntil { game.binding.stageClearContainer.root.visibility == View.VISIBLE }
        game.binding.stageClearContainer.nextStage.performClick()
        waitUntil { game.binding.stageField.text.toString() == "Stage 2" && game.binding.playGameContainer.visibility == View.VISIBLE }
        assertEquals(2, UserDataManager.loadWordSearchInfinityData("word_search_infinity_100.bin")!!.stage)
    }

    @Test
    fun findingTheLevelsLastWordsClearsTheLevelAndTheNextLevelStarts() {
        val words = WordPicker.pick(ItemRepository.getCategories(50, 99), 12)
        val last = words.first { it.third == "cat" }
        save(-1, UserDataManager.WordSearchInfinityData(level = -1, correctList = words.map { it.first }.filter { it != last.first }.toMutableList()))
        val game = start(level = -1)
        assertEquals(setOf("cat"), game.quizMap.keys)
        findAll(game)
        waitUntil { game.binding.stageClearContainer.root.visibility == View.VISIBLE }
        game.binding.stageClearContainer.nextStage.performClick()
        waitUntil { game.binding.levelClearContainer.root.visibility == View.VISIBLE }
        game.binding.levelClearContainer.nextLevel.performClick()
        waitUntil { UserDataManager.getWordSearchInfinityCrrLevel() == 100 && game.binding.playGameContainer.visibility == View.VISIBLE && game.quizMap.isNotEmpty() }
        assertEquals("Stage 1", game.binding.stageField.text.toString())
    }

    @Test
    fun theFifthStageOpensTheReviewStage() {
        save(100, UserDataManager.WordSearchInfinityData(level = 100, stage = 5, correctList = mutableListOf(2002, 2003)))
        val game = start(level = 100)
        findAll(game)
        waitUntil { game.binding.stageClearContainer.reviewStage.visibility == View.VISIBLE }
        game.binding.stageClearContainer.reviewStage.performClick()
        val review = waitFor { shadowOf(game).nextStartedActivityForResult }
        assertEquals(AlphaCrossReviewInfinityActivity::class.java.name, review.intent.component!!.className)
        assertEquals(6, review.intent.getIntExtra("stage", 0))

        val stage = Robolectric.buildActivity(AlphaCrossReviewInfinityActivity::class.java, review.intent).setup().get()
        waitUntil { stage.quizMap.isNotEmpty() }
        // The review board is made of words found in the level.
        val found = UserDataManager.loadWordSearchInfinityData("word_search_infinity_100.bin")!!.correctList
            .mapNotNull { ItemRepository.getItem(it)?.content?.lowercase()?.replace(" ", "") }
        assertTrue(found.containsAll(stage.quizMap.keys.map { it.replace(" ", "") }))
    }

    @Test
    fun leavingTheReviewStageGoesToTheHub() {
        save(100, UserDataManager.WordSearchInfinityData(level = 100, stage = 5, correctList = mutableListOf(2002, 2003)))
        UserDataManager.setWordSearchInfinityCrrLevel(100)
        val intent = Intent(RuntimeEnvironment.getApplication(), AlphaCrossReviewInfinityActivity::class.java).putExtra("stage", 6)
        val stage = Robolectric.buildActivity(AlphaCrossReviewInfinityActivity::class.java, intent).setup().get()
        waitUntil { stage.quizMap.isNotEmpty() }
        stage.binding.back.performClick()
        val confirm = waitFor { dialog(stage, "reviewStageConfirmDialog") as? ViewGroup }
        (0 until confirm.childCount).map(confirm::getChildAt).filterIsInstance<Button>().last().performClick()
        waitUntil { stage.isFinishing }
        assertEquals(ChooseGameActivity::class.java.name, shadowOf(stage).nextStartedActivity.component!!.className)
    }

    @Test
    fun resetDeletesTheLevelsSave() {
        save(100, UserDataManager.WordSearchInfinityData(level = 100, stage = 3))
        val game = start(level = 100)
        assertEquals("Stage 3", game.binding.stageField.text.toString())
        game.binding.menuBtn.performClick()
        val pause = waitFor { dialog(game, InfinityQuizActivity.PAUSE_TAG) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // past the buttons' double-tap guard
        pause.findViewById<View>(R.id.reset_level)!!.performClick()
        val reset = waitFor { dialog(game, "infinityResetLevelDialog")?.takeIf { v -> v.findViewById<android.widget.TextView>(R.id.level_name)!!.text.isNotEmpty() } }
        reset.findViewById<View>(R.id.reset)!!.performClick()
        val file = File(game.filesDir, "saves/word_search_infinity_100.bin")
        waitUntil { !file.exists() }
        assertFalse(file.exists())
    }

    @Test
    fun aChosenBackgroundImageIsStoredAndShown() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val edit = Robolectric.buildActivity(EditBackgroundActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.add_images)!!.performClick()
        val pick = waitFor { shadowOf(edit).nextStartedActivityForResult }
        assertEquals(GalleryPickerActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(GalleryPickerActivity.URLS, arrayListOf(Uri.fromFile(photo).toString())))
        waitUntil { Prefs.getString("backgroundImageUris", null)?.contains("photo.png") == true }

        val game = start(level = 100)
        waitUntil { game.binding.lottieCloud.visibility == View.GONE && game.binding.bgPhotoField.drawable != null }
        assertNotNull(game.binding.bgPhotoField.drawable)
    }

    private fun start(level: Int): AlphaCrossInfinityActivity {
        UserDataManager.setWordSearchInfinityCrrLevel(level)
        val game = Robolectric.buildActivity(AlphaCrossInfinityActivity::class.java).setup().get()
        waitUntil { game.binding.stageField.text.isNotEmpty() }
        return game
    }

    private fun save(level: Int, data: UserDataManager.WordSearchInfinityData) {
        val done = CountDownLatch(1)
        UserDataManager.saveWordSearchInfinityUsingMoshiStream("word_search_infinity_$level.bin", data) { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    private fun dialog(activity: FragmentActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.view

    /** Drags over each word of the board, as the player would. */
    private fun findAll(game: AlphaCrossInfinityActivity) {
        val grid = game.binding.quizPageFiled
        val cells = InfinityCustomGridView.gridOf(grid)
        val size = minOf(grid.width / cells[0].size, grid.height / cells.size)
        for (word in game.quizMap.keys.toList()) {
            val (start, end) = locate(cells.map { row -> row.map { it.first.uppercaseChar() } }, word.uppercase())
            val x = { p: Pair<Int, Int> -> p.second * size + size / 2f }
            val y = { p: Pair<Int, Int> -> p.first * size + size / 2f }
            val now = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_MOVE to end, MotionEvent.ACTION_UP to end).forEach { (action, p) ->
                grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x(p), y(p), 0))
            }
            waitUntil { word in game.checkedWords }
        }
    }

    private fun locate(cells: List<List<Char>>, word: String): Pair<Pair<Int, Int>, Pair<Int, Int>> {
        for (r in cells.indices) for (c in cells[r].indices) for (dr in -1..1) for (dc in -1..1) {
            if (dr == 0 && dc == 0) continue
            if (word.indices.all { i -> cells.getOrNull(r + i * dr)?.getOrNull(c + i * dc) == word[i] }) {
                return (r to c) to (r + word.lastIndex * dr to c + word.lastIndex * dc)
            }
        }
        error("$word is not on the board")
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        var result: T? = null
        waitUntil { value()?.also { result = it } != null }
        return result!!
    }
}
