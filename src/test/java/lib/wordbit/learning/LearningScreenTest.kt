/*
 * Exercises the learning content of MainActivity under Robolectric. TextToSpeech is replaced by
 * ReadyTextToSpeech, whose engine reports ready and offers US and UK English. Before each test,
 * freshStores drops the cached database helper, the item repository, the user stores and the
 * cached speech engine, so nothing carries over from an earlier test in the sandbox. After each
 * test, settleSpeech stops speech and drains the looper. Tests start the activity, tap views with
 * idle time on both sides, and check texts, visibility, stored marks and what was spoken.
 */
package lib.wordbit.learning

import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import java.util.Locale
import lib.page.core.HanjaSettingEvent
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.WordbitDbHelper
import lib.page.core.TtsManager
import lib.page.core.TtsMediator
import lib.wordbit.MainActivity
import lib.wordbit.PortTurn
import lib.wordbit.R
import lib.wordbit.data.user.CategoryTypeStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserWordStore
import lib.wordbit.hanja.HanjaSetting
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

/** The main screen's study content: cards, stepping, marks, speech and the hanja settings. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LearningScreenTest.ReadyTextToSpeech::class])
class LearningScreenTest {
    /** Robolectric's TextToSpeech that also reports its engine ready and the languages it speaks. */
    @Implements(TextToSpeech::class)
    class ReadyTextToSpeech : ShadowTextToSpeech() {
        @Implementation
        override fun initTts(): Int {
            // Posting the SUCCESS callback instead of calling it inline delivers it on a later
            // looper turn, after the constructor has returned.
            Handler(Looper.getMainLooper()).post { onInitListener.onInit(TextToSpeech.SUCCESS) }
            return TextToSpeech.SUCCESS
        }

        @Implementation
        fun getAvailableLanguages(): Set<Locale> = setOf(Locale.US, Locale.UK)

        companion object {
            /** Drops the engine an earlier test of this sandbox left cached, so each test builds its own. */
            fun forgetCachedEngine() = ReflectionHelpers.setField(TtsMediator.NativeTtsPlayer, "engine", null)

            /**
             * Stops the speech a test started and lets it unwind on this test's looper. A request
             * still waiting there when the test ends never resumes (the looper is emptied between
             * tests) and keeps the player's lock, so no later test's speech would start.
             */
            fun settleSpeech() {
                TtsManager.stop()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    @Before
    fun freshStores() {
        WordbitDbHelper.cachedInstance = null
        ItemRepository.clear()
        UserWordStore.refresh()
        CategoryTypeStore.reload()
        ReadyTextToSpeech.forgetCachedEngine()
    }

    @After
    fun settleSpeech() = ReadyTextToSpeech.settleSpeech()

    /**
     * setup() takes the activity through create, start and resume, so the first card is drawn when
     * this returns.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Advances the main looper's virtual clock, one second by default, running everything that
     * falls due.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Idles before the click so queued work runs first, and idles after it so the updates the
     * click posts reach the views.
     */
    private fun MainActivity.tap(id: Int) {
        idle()
        findViewById<View>(id).performClick()
        idle()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theFirstItemShowsOnAWordCard() {
        val screen = start().get()
        assertEquals("apple", screen.text(R.id.text_main_word))
        // The category line shows a label and the card's position within the category.
        assertEquals("A1 · 1/7", screen.text(R.id.text_category))
    }

    @Test
    fun nextShowsTheNextItemAndPreviousGoesBack() {
        val screen = start().get()
        screen.tap(R.id.button_next)
        assertEquals("bread", screen.text(R.id.text_main_word))
        screen.tap(R.id.button_prev)
        assertEquals("apple", screen.text(R.id.text_main_word))
    }

    @Test
    fun favouriteAndLearnLevelAreStored() {
        val screen = start().get()
        // Both marks belong to the first card, whose stored id is 2001.
        screen.tap(R.id.button_favorite)
        screen.tap(R.id.button_unknown)
        // The store is reloaded so the assertions read what the taps saved.
        UserWordStore.refresh()
        assertTrue(UserWordStore.isFavorite(2001))
        // The "don't know" button records learn level 1; "know it" records 3, as in
        // knowItGoesOnToTheNextCard.
        assertEquals(1, UserWordStore.getLearnLevel(2001))
        assertTrue(screen.findViewById<View>(R.id.button_unknown).isSelected)
    }

    @Test
    fun tappingTheWordSpeaksIt() {
        // Marks US English as available, so the engine accepts the word's language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        val screen = start().get()
        screen.tap(R.id.layout_main_word)
        // Polls up to 100 times, idling one second and sleeping 50 ms between checks, until the
        // last TextToSpeech instance has spoken something.
        repeat(100) { if (ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } == null) { idle(); Thread.sleep(50) } }
        assertEquals("apple", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun aHanjaSettingToggleHidesItsPartOnTheCard() {
        // With only category 800 selected, the first card is a hanja card.
        CategoryTypeStore.setCategories(listOf(800))
        val controller = start()
        val screen = controller.get()
        assertEquals("日", screen.text(R.id.hanja1_text_main_hanja))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.hanja1_text_mean_hanja).visibility)
        // what the settings' "hide meaning" switch stores and posts
        Prefs.putBoolean(HanjaSetting.hideMeanHanja, true)
        // Posting the event after the pref is written makes the open card apply the new setting
        // without being rebuilt.
        EventBus.getDefault().post(HanjaSettingEvent(HanjaSettingEvent.Companion.SettingType.SHOW_MEAN))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.hanja1_text_mean_hanja).visibility)
        // With the meaning hidden, a button to show it appears in its place.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.hanja1_mean_show_btn).visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun aDarkThemeShowsTheCardOnItsDarkBackground() {
        // The theme is set before start so the card's background is chosen when the activity is
        // created.
        UserSettings.setTheme("theme3")
        val screen = start().get()
        val background = screen.findViewById<View>(R.id.container_learning_content).background as GradientDrawable
        assertEquals(screen.getColor(R.color.bg_content_dark), background.color!!.defaultColor)
    }

    @Test
    fun knowItGoesOnToTheNextCard() {
        val screen = start().get()
        screen.tap(R.id.button_learned)
        assertEquals("bread", screen.text(R.id.text_main_word))
        UserWordStore.refresh()
        assertEquals(3, UserWordStore.getLearnLevel(2001))
    }

    @Test
    fun swappedButtonsPutKnowItFirst() {
        UserSettings.setFlag("key_button_swap", true)
        val row = start().get().findViewById<ViewGroup>(R.id.field_learnlevel_buttons)
        // Compares the two buttons' child positions within the same row.
        assertTrue(row.indexOfChild(row.findViewById(R.id.button_learned)) < row.indexOfChild(row.findViewById(R.id.button_unknown)))
    }

    @Test
    fun theLearnLevelMarkShowsOnTheCard() {
        val screen = start().get()
        screen.tap(R.id.button_unknown)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.text_learn_level_mark).visibility)
        assertEquals("Don't know", screen.text(R.id.text_learn_level_mark))
    }

    @Test
    fun stressAndSyllablesShowOnPressOrAlways() {
        val screen = start().get()
        // By default the stress and syllable line starts hidden and appears only after the word is
        // pressed.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.text_voice2_symbol_word).visibility)
        screen.tap(R.id.layout_main_word)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.text_voice2_symbol_word).visibility)
        UserSettings.setText("key_stress_mark_n_syllabale", "always")
        // With "always" set, the next card shows the line without a press; "bred" is the second
        // card's text.
        screen.tap(R.id.button_next)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.text_voice2_symbol_word).visibility)
        assertEquals("bred", screen.text(R.id.text_voice2_symbol_word))
    }

    @Test
    fun aSentenceWithACautionAndNoVideoShowsNoVideoFrame() {
        CategoryTypeStore.setCategories(listOf(600))
        val screen = start().get()
        // Two taps reach the third card of category 600, which has a caution but no video.
        screen.tap(R.id.button_next)
        screen.tap(R.id.button_next)
        assertEquals("Say it only at a first meeting.", screen.text(R.id.text_main_caution))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.youtube_embed_container).visibility)
    }

    @Test
    fun anHttpLinkInTheSentenceVideoLoadsInThePlayer() {
        CategoryTypeStore.setCategories(listOf(600))
        val player = start().get().findViewById<WebView>(R.id.youtube_embed)
        val link = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("http://example.com/watch")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // false: the player itself loads the link rather than handing it to another app
        assertFalse(shadowOf(player).webViewClient.shouldOverrideUrlLoading(player, link))
    }

    @Test
    fun showPictureLoadsThePictureFromTheImageHost() = PortTurn.during(8765) {
        // If the server fails to start, server stays null and the test still runs; the finally
        // block stops only a server that started.
        val server = runCatching { cdn.GameCdnServer.start(8765) }.getOrNull()
        try {
            CategoryTypeStore.setCategories(listOf(50))
            val screen = start().get()
            // The picture opener is tapped only when it is shown.
            screen.findViewById<View>(R.id.layout_beginner_image_open).takeIf { it.visibility == View.VISIBLE }?.let { screen.tap(it.id) }
            val picture = screen.findViewById<ImageView>(R.id.image_beginner_image)
            // Polls up to 100 times, idling one second and sleeping 50 ms each time, until a
            // drawable has been set.
            repeat(100) { if (picture.drawable == null) { idle(); Thread.sleep(50) } }
            assertNotNull(picture.drawable)
        } finally {
            server?.stop(0)
        }
    }
}
