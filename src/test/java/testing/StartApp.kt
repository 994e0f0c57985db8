package testing

import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the backend stand-in, launches the app from
 * its manifest, lets it settle, prints the texts of the screen it reached and saves its picture under target/.
 * Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppHarness.startBackend(BackendServer.DEFAULT_PORT)
        try {
            val activity = AppHarness.launch().get()
            AppHarness.settle(maxMs = (System.getProperty("settle.ms") ?: "8000").toLong())
            val root = activity.window.decorView
            println("screen: " + AppHarness.screen(activity)?.javaClass?.simpleName)
            AppHarness.texts(root).forEach { println("  text: $it") }
            val picture = AppHarness.savePicture(root, File("target/screen.png"))
            println("picture: " + picture.absolutePath)
        } finally {
            AppHarness.stopBackend()
        }
    }
}
