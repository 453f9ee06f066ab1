// Stand-in for the device's launcher (issue 15): Robolectric is the system here. It starts the
// API stand-in, sends the launcher intent (or the deep link / intent URI given as -Dlaunch=...) to
// the activity the manifest resolves it to, starts each activity the app asks for, lets the app
// run, then prints the visible texts of the screen and writes a picture of it. It is not a test:
// the name keeps it out of `mvn test`; the README command runs it.
package standin.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import standin.api.ApiStandInRule

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppLauncher {

    @get:Rule
    val standIn = ApiStandInRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun launch() {
        val link = System.getProperty("launch").orEmpty()
        var activity = start(
            when {
                link.isEmpty() -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
                link.startsWith("intent:") -> Intent.parseUri(link, Intent.URI_INTENT_SCHEME)
                else -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
            }
        )
        val end = System.currentTimeMillis() + System.getProperty("launch.seconds", "8").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { activity = start(it) }
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        texts(root).distinct().forEach(::println)
        val picture = File(System.getProperty("launch.picture", "target/launch.png"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: ${picture.absolutePath}")
    }

    /** The activity the system resolves [intent] to, created and shown as the system does. */
    private fun start(intent: Intent): Activity {
        intent.setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0)
            ?: error("no activity of the manifest takes $intent")
        val type = Class.forName(info.activityInfo.name).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts a user sees: shown text views and the text of the Compose semantics trees. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }
}
