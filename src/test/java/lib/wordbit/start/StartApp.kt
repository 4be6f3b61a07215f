package lib.wordbit.start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * Starts the program as a user would, under Robolectric (its host here): runs [StartScreen], which
 * boots the manifest's launcher activity (or -Dstart.activity with -Dstart.extras), saves the
 * screen as target/screen.png and prints the texts on it.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartScreen::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
