package lib.wordbit.aichat

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import lib.page.core.AppContext
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.WordbitDbHelper
import lib.wordbit.MainActivity
import lib.wordbit.PortTurn
import lib.wordbit.R
import lib.wordbit.aichat.data.DatabaseRepository
import lib.wordbit.aichat.data.database.UserAiQuestionDatabase
import lib.wordbit.aichat.data.model.QuestionUserContent
import lib.wordbit.aichat.ui.ContinueBottomFragment
import lib.wordbit.aichat.ui.ResponseGptFragment
import lib.wordbit.setting.SettingActivity
import org.junit.After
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
import org.robolectric.annotation.Config
import standin.ChatCompletionsStandIn
import standin.RemoteConfigBackend

/** The AI explanation chat against the local chat-completions stand-in. */
@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var server: ChatCompletionsStandIn? = null
    private var turn: java.nio.channels.FileLock? = null

    @Before
    fun setUp() {
        AppContext.init(app)
        if (FirebaseApp.getApps(app).isEmpty()) {
            // Crashlytics, started with the app, fails for want of a build id resource; the app
            // itself is registered by then, and Remote Config and Firestore work.
            runCatching {
                FirebaseApp.initializeApp(
                    app,
                    FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIzaSyA-0000000000000000000000000000000").setProjectId("wordbit-test").build(),
                )
            }
        }
        WordbitDbHelper.cachedInstance = null
        ItemRepository.clear()
        turn = PortTurn.take(ChatCompletionsStandIn.DEFAULT_PORT)
        server = ChatCompletionsStandIn.start(ChatCompletionsStandIn.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        server?.stop()
        turn?.channel()?.close()
        DatabaseRepository.close()
        UserAiQuestionDatabase.close()
    }

    @Test
    @Config(shadows = [RemoteConfigBackend::class], instrumentedPackages = [RemoteConfigBackend.PACKAGE])
    fun theAiButtonOfAStudyCardOpensTheChat() {
        Prefs.putBoolean("tutorial_complete", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.findViewById<View>(R.id.sentence_ai_explanation_container)!!
        waitUntil { button.isVisible }

        button.performClick()
        var started: Intent? = null
        waitUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(AiChatActivity::class.java.name, started!!.component!!.className)
        val activity = Robolectric.buildActivity(AiChatActivity::class.java, started).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container_ai_chat) as ResponseGptFragment
        waitUntil { fragment.binding.groupEnd.isVisible && history().size == 1 }
        assertEquals("apple", fragment.binding.txtContent.text.toString())
        assertTrue(fragment.binding.txtMain.text.startsWith("apple is what you are studying."))
        assertEquals("apple", history().single().question)
    }

    @Test
    fun answerIsStreamedSavedAndRated() {
        val fragment = openChat(2001)
        waitUntil { fragment.binding.groupEnd.isVisible }

        assertEquals("apple", fragment.binding.txtContent.text.toString())
        val answer = fragment.binding.txtMain.text
        assertTrue(answer.toString(), answer.startsWith("apple is what you are studying."))
        assertTrue("<b> rendered bold", (answer as Spanned).getSpans(0, 5, StyleSpan::class.java).isNotEmpty())
        assertFalse(answer.contains("<"))
        assertTrue("the card's prompt was sent", server!!.lastRequestBody().contains("The user sends a word"))

        waitUntil { history().size == 1 && recorded(1) }
        val saved = history()
        assertEquals("apple", saved[0].question)
        assertTrue(saved[0].response!!.startsWith("<b>apple</b>"))

        fragment.binding.fieldGood.performClick()
        fragment.binding.editOpinion.setText("Clear enough")
        idle()
        fragment.binding.btnUserOpinion.performClick()
        waitUntil { record(1)?.get("opinion") != null }
        val record = record(1)!!
        assertTrue((record["explanation"] as String).startsWith("<b>apple</b>"))
        assertEquals(1L, record["rating"])
        assertEquals("Clear enough", record["opinion"])
    }

    @Test
    fun followUpQuestionIsAnswered() {
        val fragment = openChat(2001)
        waitUntil { fragment.binding.groupEnd.isVisible && recorded(1) }
        assertTrue(fragment.binding.fieldContinue.isVisible)

        fragment.binding.fieldContinue.performClick()
        idle()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<ContinueBottomFragment>().single()
        sheet.requireView().findViewById<android.widget.EditText>(R.id.edit_question)!!.setText("Why is it red?")
        sheet.requireView().findViewById<android.view.View>(R.id.btn_enter)!!.performClick()
        waitUntil { fragment.binding.txtMain.text.startsWith("You asked") && fragment.binding.groupEnd.isVisible }

        assertEquals("Why is it red?", fragment.binding.txtBefore.text.toString())
        assertTrue(fragment.binding.txtMain.text.toString(), fragment.binding.txtMain.text.contains("1 earlier answer"))
        waitUntil { history().size == 2 && recorded(2) }
        val saved = history()
        assertEquals(listOf("Why is it red?", "apple"), saved.map { it.question })
        assertEquals(saved[0].groupId, saved[1].groupId)
        assertEquals("Why is it red?", record(1)!!["additional_question"])
        assertEquals("Why is it red?", record(2)!!["question"])
    }

    @Test
    fun savedAnswerReopensFromHistory() {
        val fragment = openChat(3001)
        waitUntil { fragment.binding.groupEnd.isVisible }
        waitUntil { history().size == 1 }
        val first = history().single()
        val header = fragment.binding.txtContent.text.toString()
        val answer = fragment.binding.txtMain.text.toString()

        val activity = fragment.requireActivity() as AiChatActivity
        activity.moveResponseFragment(first)
        idle()
        val reopened = activity.supportFragmentManager.findFragmentById(R.id.container_ai_chat) as ResponseGptFragment
        waitUntil { reopened.binding.groupEnd.isVisible }
        assertTrue(reopened !== fragment)
        assertEquals(header, reopened.binding.txtContent.text.toString())
        assertEquals(answer, reopened.binding.txtMain.text.toString())
        assertTrue(reopened.binding.fieldContinue.isVisible)
        assertEquals("no new request for a saved answer", 1, history().size)
    }

    @Test
    fun failedRequestShowsTheErrorAndSavesNothing() {
        server!!.stop()
        server = null
        val fragment = openChat(2001)
        val failed = app.getString(R.string.ai_answer_failed)
        waitUntil { fragment.binding.txtMain.text.toString() == failed }
        assertFalse(fragment.binding.lottieLoading.isVisible)
        assertFalse(fragment.binding.groupEnd.isVisible)
        assertTrue(history().isEmpty())
    }

    @Test
    fun aRequestThatFailsAfterTheScreenIsRecreatedShowsTheError() {
        server!!.stop()
        server = null
        // Takes the connection and leaves the request unanswered until it closes.
        val silent = java.net.ServerSocket().apply { reuseAddress = true; bind(java.net.InetSocketAddress(ChatCompletionsStandIn.DEFAULT_PORT)) }
        val intent = Intent(app, AiChatActivity::class.java).putExtra(AiChatActivity.EXTRA_ITEM, ItemRepository.getItem(2001)!!)
        val controller = Robolectric.buildActivity(AiChatActivity::class.java, intent).setup()
        controller.recreate()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container_ai_chat) as ResponseGptFragment
        silent.close()
        waitUntil { fragment.binding.txtMain.text.toString() == app.getString(R.string.ai_answer_failed) }
        assertTrue(history().isEmpty())
    }

    @Test
    fun editingHistoryDeletesARow() {
        val fragment = openChat(2001)
        waitUntil { fragment.binding.groupEnd.isVisible && history().size == 1 }
        val activity = fragment.requireActivity() as AiChatActivity
        fragment.binding.btnHistory.performClick()
        idle()
        val root = activity.supportFragmentManager.findFragmentById(R.id.container_ai_chat)!!.requireView()
        val recycler = root.findViewById<RecyclerView>(id("recycler"))!!
        waitUntil { recycler.childCount == 1 }

        root.findViewById<View>(id("button_edit"))!!.performClick()
        val minus = { recycler.getChildAt(0)?.let { row -> binding(row, "imageView4") } }
        waitUntil { minus()?.isVisible == true }
        minus()!!.performClick()
        waitUntil { recycler.childCount == 0 }
        assertEquals("nothing deleted before OK", 1, history().size)
        root.findViewById<View>(id("button_ok"))!!.performClick()
        waitUntil { history().isEmpty() && root.findViewById<View>(id("no_item"))!!.isVisible }
    }

    @Test
    @Config(shadows = [RemoteConfigBackend::class], instrumentedPackages = [RemoteConfigBackend.PACKAGE])
    fun settingsRowOpensTheHistoryOfAnsweredCards() {
        val answers = listOf(2001, 3001).map { id ->
            val chat = openChat(id)
            waitUntil { chat.binding.groupEnd.isVisible }
            chat.binding.txtContent.text.toString() to chat.binding.txtMain.text.toString()
        }
        waitUntil { history().size == 2 }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        waitUntil { settings.binding.itemAiHistory.root.isVisible }

        settings.binding.itemAiHistory.root.performClick()
        val activity = Robolectric.buildActivity(AiChatActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val recycler = activity.findViewById<RecyclerView>(id("recycler"))!!
        waitUntil { recycler.childCount == 3 } // two rows and the separator between them
        val row = recycler.getChildAt(2)
        val question = (binding(row, "question") as android.widget.TextView).text.toString()
        binding(row, "linearLayout3")!!.performClick()
        idle()
        val reopened = activity.supportFragmentManager.findFragmentById(R.id.container_ai_chat) as ResponseGptFragment
        waitUntil { reopened.binding.groupEnd.isVisible }
        val shown = reopened.binding.txtContent.text.toString() to reopened.binding.txtMain.text.toString()
        assertEquals(question, shown.first)
        assertTrue(shown.toString(), shown in answers)
    }

    /** A view of a history row's data binding, by its field name. */
    private fun binding(row: View, field: String): View? =
        DataBindingUtil.getBinding<ViewDataBinding>(row)?.let { it.javaClass.getField(field).get(it) as View }

    /** Ids of the history layouts (bindings helper's), looked up by name. */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    private fun openChat(itemId: Int): ResponseGptFragment {
        val item = ItemRepository.getItem(itemId)!!
        val intent = Intent(app, AiChatActivity::class.java).putExtra(AiChatActivity.EXTRA_ITEM, item)
        val activity = Robolectric.buildActivity(AiChatActivity::class.java, intent).setup().get()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container_ai_chat)
        assertNotNull(fragment)
        return fragment as ResponseGptFragment
    }

    private fun history(): List<QuestionUserContent> =
        runBlocking { DatabaseRepository.getInstance().getAllUserContents().getOrThrow() }

    private fun record(n: Int): Map<String, Any>? {
        val deviceId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(System.currentTimeMillis())
        return FirebaseFirestore.getInstance().collection("GptWorker").document(ResponseGptFragment.FIRE_STORE_COLLECTION_NAME)
            .collection(date).get().result.documents.firstOrNull { it.id == "${deviceId}_$n" }?.data
    }

    // GptWorker has written answer n and counted it (a rating or a follow-up goes to the latest n).
    private fun recorded(n: Int) = record(n) != null && Prefs.getInt("REQUEST_GPT_IDX", 0) == n

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
