/*
 * Checks that the word-search resource download, served by a local GameCdnServer on port 8765,
 * reports each ready resource and its completion to the listener and stores file paths in Prefs.
 * The server is stopped in finally, so a failed assertion does not leave the port bound for later
 * tests.
 */
package lib.wordbit.games

import android.os.Looper
import cdn.GameCdnServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.wordbit.PortTurn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The time-attack resources come from the CDN stand-in; each file's path is kept in Prefs. */
@RunWith(RobolectricTestRunner::class)
class GameResourceDownloaderTest {

    @Test
    fun resourcesDownloadAndTheirPathsAreStored() = PortTurn.during(8765) {
        AppContext.init(RuntimeEnvironment.getApplication())
        val server = GameCdnServer.start(8765)
        try {
            val ready = mutableListOf<String>()
            var complete = false
            GameResourceDownloader.checkAndDownloadResources(
                CoroutineScope(SupervisorJob()), GameResourceDownloader.wordSearchUrl,
                object : GameResourceDownloader.DownloadListener {
                    override fun onResourceReady(resourceKey: String) { ready += resourceKey }
                    override fun onComplete() { complete = true }
                })
            // Polls for at most 15 seconds: idling the main looper runs callbacks posted to the
            // main thread, and the sleep gives the downloader's own coroutines real time to run.
            val end = System.currentTimeMillis() + 15_000
            while (!complete && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(complete)
            assertTrue("word_search_correct" in ready)
            // The non-null assertion fails the test if no path was stored under this key.
            val bgm = File(Prefs.getString("word_search_bgm", null)!!)
            assertTrue(bgm.isFile && bgm.length() > 44)
            assertEquals(16, GameResourceDownloader.downloadedCount)
        } finally {
            server.stop(0)
        }
    }
}
