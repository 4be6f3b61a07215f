package lib.wordbit

import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.file.Path
import java.nio.file.StandardOpenOption

/**
 * The stand-ins listen on the fixed ports the app's settings name (127.0.0.1:8765 for the games'
 * CDN and the image host, :18765 for the chat). Builds run at once on one machine take turns at a
 * port: a test holds its turn, a lock on a file named by the port, from its server's start to its
 * end, also while its server is stopped on purpose.
 */
object PortTurn {
    fun take(port: Int): FileLock =
        FileChannel.open(Path.of("/tmp", "wordbit-test-port-$port.lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock()

    fun <T> during(port: Int, block: () -> T): T = take(port).let { turn -> try { block() } finally { turn.channel().close() } }
}
