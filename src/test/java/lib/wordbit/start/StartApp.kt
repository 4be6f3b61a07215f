package lib.wordbit.start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * Starts the program as a user would, under Robolectric (its host here): runs [StartScreen], which
 * boots the manifest's launcher activity (or -Dstart.activity with -Dstart.extras), saves the
 * screen as target/screen.png and prints the texts on it. The local stand-ins the app talks to (the
 * games' CDN and the chat-completions endpoint, at the addresses its settings name) run meanwhile.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        runCatching { cdn.GameCdnServer.start(8765) }
        runCatching { standin.ChatCompletionsStandIn.start(standin.ChatCompletionsStandIn.DEFAULT_PORT) }
        val result = JUnitCore.runClasses(StartScreen::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
