// Stand-in for the device's launcher: Robolectric is the system here. It starts the
// API stand-in, sends the launcher intent (or the deep link / intent URI given as -Dlaunch=...) to
// the activity the manifest resolves it to, starts each activity the app asks for, lets the app
// run, then prints the visible texts of the screen and writes a picture of it. The device's
// media-session service is SessionRelay, as in the tests. It is not a test:
// the name keeps it out of `mvn test`; the README command runs it.
package standin.host

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.pluginapi.config.GlobalConfigProvider
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowSystemClock
import standin.api.ApiStandInRule
import standin.media.SessionRelay

@RunWith(AppLauncher.Host::class)
@Config(shadows = [AppLauncher.Services::class, AppLauncher.Recreation::class, SessionRelay.Manager::class, SessionRelay.Controller::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppLauncher {

    @get:Rule
    val standIn = ApiStandInRule()

    /** Created at first use, after the rule has started the API stand-in and pointed the JVM at it. */
    private val app by lazy { ApplicationProvider.getApplicationContext<Application>() }

    @Test
    fun launch() {
        // The device is online: its active network reaches the internet (here, the stand-in).
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED).build()
        )
        // Frames come with the passing of time, as on a device: by default Robolectric advances the
        // clock with each frame, so a screen that asks for frame after frame never lets it idle.
        ShadowChoreographer.setPaused(true)
        val link = System.getProperty("launch").orEmpty()
        val intent = when {
            link.isEmpty() -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            link.startsWith("intent:") -> Intent.parseUri(link, Intent.URI_INTENT_SCHEME)
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }
        // -Dlaunch.starts=N: between starts the user closes the app (its activities finished and
        // destroyed, the process kept) and starts it again with the same intent.
        repeat(System.getProperty("launch.starts", "1").toInt()) { n ->
            if (n > 0) made.reversed().forEach { it.get().finish(); it.close() }.also { made.clear() }
            start(Intent(intent))
            run()
        }
        sendThen()
        script()
        tap()
        val activity = made.last().get()
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        println("== activities: ${made.joinToString { it.get().javaClass.simpleName }}")
        texts(root).distinct().forEach(::println)
        if (System.getProperty("launch.views") != null) views(root)
        // Dialogs are windows of their own.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { dialog ->
            println("== dialog")
            texts(dialog.window!!.decorView).distinct().forEach(::println)
            if (System.getProperty("launch.views") != null) views(dialog.window!!.decorView)
        }
        val picture = File(System.getProperty("launch.picture", "target/launch.png"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: ${picture.absolutePath}")
    }

    /**
     * The activity the system resolves [intent] to, brought in front as on a device: the one in
     * front is paused, the next comes up (one that finishes in onCreate is not resumed, and
     * [closeFinished] destroys it), then the ones it covers are stopped. A running activity of
     * launch mode singleTask (or one the intent clears the top to) has the activities above it
     * finished. An intent that no activity of the app takes goes to another app: it is printed as sent.
     */
    private fun start(intent: Intent) {
        intent.setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0)
            ?: return println("== sent to another app: ${intent.action} ${intent.data}")
        val type = Class.forName(info.activityInfo.name).asSubclass(Activity::class.java)
        made.lastOrNull()?.let(::pause)
        val running = running(info.activityInfo)
        if (running != null && (info.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0))
            made.drop(made.indexOf(running) + 1).forEach { it.get().finish() }
        val next = running?.also { made -= it }?.newIntent(intent) ?: Robolectric.buildActivity(type, intent).create()
        made += next
        if (next.get().isFinishing) return
        if (running != null) resume(next) else next.start().postCreate(null).resume().visible().topActivityResumed(true)
        made.filter { stage(it) == Stage.PAUSED }.forEach { it.stop() }
    }

    /** The activities the launcher made and has not destroyed, oldest first, the one in front last. */
    private val made = mutableListOf<ActivityController<out Activity>>()

    /** Each activity started for a result: the activity that asked for it and the intent it sent. */
    private val requests = mutableMapOf<ActivityController<out Activity>, Pair<ActivityController<out Activity>, Intent>>()

    private fun stage(it: ActivityController<out Activity>) =
        ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(it.get())

    private fun pause(it: ActivityController<out Activity>) {
        if (stage(it) == Stage.RESUMED) it.topActivityResumed(false).pause()
    }

    /** A paused activity resumed, a stopped one restarted first. */
    private fun resume(it: ActivityController<out Activity>) {
        if (stage(it) == Stage.STOPPED) it.restart()
        it.resume().topActivityResumed(true)
    }

    /**
     * As a device does, an activity of launch mode singleTask or singleTop that runs takes the
     * intent for its class itself (onNewIntent, then resumed in front) instead of a new instance.
     */
    private fun running(info: ActivityInfo): ActivityController<out Activity>? =
        made.lastOrNull { it.get().javaClass.name == info.name && !it.get().isFinishing && !it.get().isDestroyed }
            ?.takeIf { info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP }

    /**
     * Each activity that finished is closed as on a device: paused if in front, the one under it
     * comes back in front (restarted, then the activity that asked for the result of the finished
     * one, if it still runs, gets it in onActivityResult, then resumed), then it is stopped and destroyed.
     */
    private fun closeFinished() = made.filter { it.get().isFinishing }.forEach { finished ->
        pause(finished)
        made -= finished
        val under = made.lastOrNull()?.takeIf { stage(it) != Stage.RESUMED }
        if (under != null && stage(under) == Stage.STOPPED) under.restart()
        requests.remove(finished)?.takeIf { it.first in made }?.let { (requester, request) ->
            shadowOf(requester.get()).receiveResult(request, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent)
        }
        under?.let(::resume)
        finished.close()
    }

    /**
     * -Dlaunch.then=LINK... (space-separated): each link sent in turn to the running app, as a device
     * sends it (see [start]), then the app runs for launch.seconds.
     */
    private fun sendThen() {
        System.getProperty("launch.then").orEmpty().split(' ').filter { it.isNotEmpty() }.forEach(::send)
    }

    private fun send(link: String) {
        start(if (link.startsWith("intent:")) Intent.parseUri(link, Intent.URI_INTENT_SCHEME) else Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        run()
    }

    /**
     * -Dlaunch.tap=TEXT|TEXT...: the user taps, in turn, the control that shows TEXT in a dialog shown
     * (such as a sheet) or else in the activity in front (a view with that text or description or its clickable parent, or a composable's clickable node with that text or description),
     * then the app runs for launch.seconds. HEADING>TEXT taps the first TEXT after HEADING; a LINK is sent as launch.then sends it.
     */
    private fun tap() {
        System.getProperty("launch.tap").orEmpty().split('|').filter { it.isNotEmpty() }.forEach { text ->
            // A link among the taps (LINK as in launch.then) comes to the running app then, as one the user follows from elsewhere.
            if (text.startsWith("intent:") || "://" in text) return@forEach send(text)
            // As a user would, it scrolls the screen in front down to a control below the fold.
            var scrolls = 0
            while (!windows().any { click(it, text) }) {
                check(scrolls++ < 10 && windows().any { scroll(it) }) { "nothing in front shows \"$text\"" }
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            }
            run()
        }
    }

    /** The windows in front, topmost first: the dialogs shown (a sheet, ...), then the activity's. */
    private fun windows(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + made.last().get().window.decorView

    private fun scroll(view: View): Boolean = when {
        !view.isShown -> false
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { range -> range.value() < range.maxValue() } == true }
            .firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) }?.action?.invoke(0f, view.view.height / 2f) == true
        view.canScrollVertically(1) -> true.also { view.scrollBy(0, view.height / 2) }
        view is ViewGroup -> (0 until view.childCount).any { scroll(view.getChildAt(it)) }
        else -> false
    }

    /**
     * -Dlaunch.script=METHOD("TEXT",NUMBER...): the page in the web view in front calls the app's
     * JSBridge as its script does on a device (Robolectric runs no page script), then the app runs.
     */
    private fun script() {
        val call = System.getProperty("launch.script") ?: return
        val bridge = webViews(made.last().get().window.decorView).firstNotNullOf { shadowOf(it).getJavascriptInterface("JSBridge") }
        val args = call.substringAfter('(').removeSuffix(")").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val method = bridge.javaClass.methods.first { it.name == call.substringBefore('(') && it.parameterCount == args.size }
        method.invoke(bridge, *args.zip(method.parameterTypes) { arg, type -> if (type == String::class.java) arg.removeSurrounding("\"") else arg.toInt() }.toTypedArray())
        run()
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** TEXT, or HEADING>TEXT: the first control that shows TEXT after the one that shows HEADING, in the screen's order (as "I efterhand>Låg", that row's choice). */
    private fun click(root: View, tap: String): Boolean {
        var heading = tap.substringBefore('>', "")
        val text = tap.substringAfter('>')
        fun shows(match: (String) -> Boolean) = if (heading.isEmpty()) match(text) else false.also { if (match(heading)) heading = "" }
        fun click(view: View): Boolean = when {
            !view.isShown -> false
            view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .filter { node -> shows { t -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == t } || t in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
                .firstNotNullOfOrNull { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } }
                ?.action?.invoke() == true
            shows { t -> view is TextView && view.text.toString() == t || view.contentDescription?.toString() == t } ->
                generateSequence<Any>(view) { (it as? View)?.parent }.filterIsInstance<View>().firstOrNull { it.isClickable }?.performClick() == true
            view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it)) }
            else -> false
        }
        return click(root)
    }

    /**
     * The app runs for launch.seconds, each activity it asks for started and each that finished closed.
     * One started for a result (request code 0 or more) is remembered with the activity in front that
     * asked and the intent as sent (Robolectric finds the request by it; [start] works on a copy).
     */
    private fun run() {
        val end = System.currentTimeMillis() + System.getProperty("launch.seconds", "8").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { intent ->
                val requester = made.lastOrNull()
                val forResult = requester?.let { shadowOf(it.get()).nextStartedActivityForResult }?.requestCode?.let { it >= 0 } == true
                start(Intent(intent))
                if (forResult) made.last().takeIf { it != requester }?.let { requests[it] = requester!! to intent }
            }
            closeFinished()
            Thread.sleep(50)
        }
    }

    /**
     * Robolectric as the system: like a device, it installs the manifest's content providers (such
     * as FirebaseInitProvider and androidx.startup's) before `Application.onCreate`.
     */
    class Host(type: Class<*>) : RobolectricTestRunner(type, defaultInjector().bind(GlobalConfigProvider::class.java, Screen()).build()) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    /** The device's screen: -Dlaunch.qualifiers (Robolectric's qualifiers, such as w360dp-h740dp-xxhdpi), by default a large phone's. */
    class Screen : GlobalConfigProvider {
        override fun get(): Config = Config.Builder().setQualifiers(System.getProperty("launch.qualifiers", "w411dp-h891dp-xxhdpi")).build()
    }

    /**
     * The system's side of `bindService`: it creates the service of the app's manifest that the
     * intent names, once, and hands the binder that its `onBind` returns to the connection. The
     * app may bind from any thread, so the service is made when the connection first uses the
     * binder, in its callback on the main thread.
     */
    @Implements(Instrumentation::class)
    class Services : ShadowInstrumentation() {
        private val created = mutableMapOf<String, Service>()

        override fun getServiceConnectionDataWrapper(intent: Intent): ServiceConnectionDataWrapper {
            val app = RuntimeEnvironment.getApplication()
            val info = app.packageManager.resolveService(intent, 0)?.serviceInfo
                ?: return super.getServiceConnectionDataWrapper(intent)
            val binder by lazy {
                created.getOrPut(info.name) {
                    Robolectric.buildService(Class.forName(info.name).asSubclass(Service::class.java), intent).create().get()
                }.onBind(intent)
            }
            val proxy = Proxy.newProxyInstance(IBinder::class.java.classLoader, arrayOf(IBinder::class.java)) { _, method, args ->
                method.invoke(binder, *args.orEmpty())
            }
            return ServiceConnectionDataWrapper(ComponentName(info.packageName, info.name), proxy as IBinder)
        }
    }

    /**
     * The system's side of `Activity.recreate` (as AppCompat does for a new night mode): the new
     * instance's window is drawn at once, as on a device, so the frame held back comes and frames
     * run during the recreation (Robolectric's waits for the window's first frame), then are held
     * back again.
     */
    @Implements(Activity::class)
    class Recreation : ShadowActivity() {
        @Implementation
        override fun recreate() {
            Handler(Looper.getMainLooper()).post { ShadowChoreographer.setPaused(false); ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay()) }
            super.recreate()
            Handler(Looper.getMainLooper()).post { ShadowChoreographer.setPaused(true) }
        }
    }

    /**
     * -Dlaunch.views: each shown view's class, id, size and place on the screen (in px), indented
     * by depth, with its text, and a note where it is 0 px or lies off the screen; in a Compose view,
     * each element that reads a text or takes a tap, with its size and place.
     */
    private fun views(view: View, depth: Int = 0) {
        if (!view.isShown) return
        val at = IntArray(2).also(view::getLocationOnScreen)
        val screen = view.rootView
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("#${view.id}") else ""
        val fault = when {
            view.width == 0 || view.height == 0 -> " ZERO"
            at[0] >= screen.width || at[1] >= screen.height || at[0] + view.width <= 0 || at[1] + view.height <= 0 -> " OFF"
            else -> ""
        }
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" }.orEmpty()
        println("${"  ".repeat(depth)}${view.javaClass.simpleName} $id ${view.width}x${view.height}@${at[0]},${at[1]}$text$fault")
        if (view is ViewRootForTest) view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).forEach { node ->
            val reads = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            val tap = if (node.config.getOrNull(SemanticsActions.OnClick) != null) " tap" else ""
            val box = node.boundsInWindow
            if (reads.isNotEmpty() || tap.isNotEmpty()) println("${"  ".repeat(depth + 1)}node ${box.width.toInt()}x${box.height.toInt()}@${box.left.toInt()},${box.top.toInt()}$tap ${reads.joinToString(" / ") { "\"$it\"" }}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it), depth + 1) }
    }

    /** The texts a user sees: shown text views (with a description that differs, after " = "), the labels of image buttons and the text of the Compose semantics trees. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is TextView -> listOf(listOfNotNull(view.text, view.contentDescription?.takeIf { it.isNotEmpty() && it != view.text }).joinToString(" = "))
        view is ImageButton -> listOf(view.contentDescription?.toString().orEmpty())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }
}
