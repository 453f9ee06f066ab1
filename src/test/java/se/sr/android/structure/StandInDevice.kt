package se.sr.android.structure

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.service.media.MediaBrowserService
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.internal.platform.Platform
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl
import se.sr.android.common.FollowPlayerStatusViewModelImp
import se.sr.domain.models.channel.Channel
import se.sr.domain.util.Resource
import se.sr.repo.room.DatabaseHelper
import standin.api.ApiStandInRule

/**
 * The device of the tests that run the app on the API stand-in (with @ConscryptMode(OFF) and
 * @LazyApplication(ON), so that the app is made in the test): a rule that starts the stand-in and
 * resets OkHttp's platform, which an earlier Conscrypt test of the JVM may have left, before the
 * app builds its clients; with [framesWithTheClock], frames come only as the clock moves, as the
 * Home tab asks for frames without end. What a test leaves in its sandbox is ended with it: the
 * activities it started, the channels its app stored, the JVM's default TLS it trusted.
 */
class StandInDevice(private val framesWithTheClock: Boolean = false) : TestRule {

    val standIn = ApiStandInRule()

    override fun apply(base: Statement, description: Description): Statement = standIn.apply(object : Statement() {
        override fun evaluate() {
            Platform.resetForTests()
            ShadowChoreographer.setPaused(framesWithTheClock)
            wakeComposeDispatcher()
            if (framesWithTheClock) composeFramesOfThisTest()
            // The player's streams and the AWS SDK connect with HttpsURLConnection, whose JVM-wide
            // default TLS an earlier test may have made (with Conscrypt, or trusting another stand-in).
            val tls = HttpsURLConnection.getDefaultSSLSocketFactory()
            HttpsURLConnection.setDefaultSSLSocketFactory(standIn.standIn().clientSocketFactory())
            try {
                base.evaluate()
            } finally {
                ShadowChoreographer.setPaused(false)
                endActivities()
                forgetChannels()
                HttpsURLConnection.setDefaultSSLSocketFactory(tls)
            }
        }
    }, description)

    /**
     * Compose's main dispatcher is made once a JVM, with the Choreographer of the first test, which
     * Robolectric replaces for each test (robolectric/robolectric#9043): it is handed this test's;
     * the frame callbacks an earlier test left are dropped, and its posts are made anew.
     */
    private fun composeFramesOfThisTest() {
        val choreographer = Choreographer.getInstance()
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun Any.set(name: String, value: Any) = javaClass.getDeclaredField(name).also { it.isAccessible = true }.set(this, value)
        dispatcher.set("choreographer", choreographer)
        dispatcher.frameClock.set("choreographer", choreographer)
        (dispatcher.javaClass.getDeclaredField("toRunOnFrame").also { it.isAccessible = true }.get(dispatcher) as MutableList<*>).clear()
        dispatcher.set("scheduledFrameDispatch", false)
        dispatcher.set("scheduledTrampolineDispatch", false)
    }

    /**
     * Compose's main dispatcher outlives the test in its sandbox. Handed work, it posts its callback
     * to the main looper and the choreographer once, and waits for it before it posts again; work
     * handed to it as an earlier test ended (a state write from that test's threads) was dropped
     * with the looper's queue between tests, and it would run nothing more. Its callback runs now.
     */
    private fun wakeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }

    /**
     * The activities the test started end, as the system destroys them, and what their screens left
     * on the main looper runs out: their compositions (the Home tab asks for frames without end)
     * would otherwise go on through Compose's main dispatcher in the later tests of the sandbox.
     */
    private fun endActivities() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val activities = ActivityLifecycleMonitorRegistry.getInstance()
        activities.getActivitiesInStage(Stage.RESUMED).toList().forEach { instrumentation.callActivityOnPause(it) }
        listOf(Stage.CREATED, Stage.STARTED, Stage.PAUSED, Stage.STOPPED, Stage.RESTARTED)
            .flatMap { activities.getActivitiesInStage(it).toList() }
            .forEach { activity ->
                instrumentation.callActivityOnDestroy(activity)
                activity.window.peekDecorView()?.takeIf { it.parent != null }?.let { activity.windowManager.removeViewImmediate(it) }
            }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The app's database is made once a process (DatabaseHelper) and outlives the test in its
     * sandbox. The channels stored in it carry the addresses of this test's stand-in, which close
     * with it; they are removed, so that the next test's app takes its channels from its own.
     */
    private fun forgetChannels() {
        val database = runCatching { DatabaseHelper.database }.getOrNull() ?: return
        runBlocking { database.channelDao().let { it.removeChannelsCo(it.getAllChannelIdsSyncedCo()) } }
    }

    /** The app (made now if it is not yet), its network online on Wi-Fi. */
    fun online(): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        return app
    }

    /** A screen of the app without the Home tab (the alarm screen), to host fragments and view models. */
    fun host(): AlarmTriggeredActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AlarmTriggeredActivity::class.java).setAction("1")
        return Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
    }

    /** [fragment], shown in [host]'s content. */
    fun <F : Fragment> show(fragment: F, host: FragmentActivity = host()): F {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The stand-in's channel [id], played from [host] as a channel card plays it (the test shadows the media session with SessionRelay). */
    fun playChannel(id: Int, host: FragmentActivity = host()): Channel {
        val channels = ViewModelProvider(host)[ChannelsViewModelImpl::class.java]
        val channel = await { (channels.uiState.value.channelsResource as? Resource.Success)?.data }!!.single { it.id == id }
        ViewModelProvider(host)[FollowPlayerStatusViewModelImp::class.java].playOrPauseChannel(channel)
        return channel
    }

    /** The app's running service of [type] (Robolectric made it when the app bound it). */
    fun <S : Service> service(type: Class<S>): S {
        val instrumentation = shadowOf(InstrumentationRegistry.getInstrumentation())
        fun Any.field(name: String): Any? = generateSequence<Class<*>>(javaClass) { it.superclass }
            .firstNotNullOf { c -> c.declaredFields.find { it.name == name } }.also { it.isAccessible = true }.get(this)
        val records = instrumentation.field("realBoundServices")!!.field("records") as Map<*, *>
        return records.values.mapNotNull { it!!.field("service") }.filterIsInstance(type).single()
    }

    /**
     * Hands the app's service starts (startService, which Robolectric only records) to its running
     * [type] service, as the system does; Robolectric records its media browsers' binds among them.
     */
    fun <S : Service> deliverStarts(type: Class<S>) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == type.name && it.action != MediaBrowserService.SERVICE_INTERFACE }
            .forEach { service(type).onStartCommand(it, 0, 1) }
    }

    /** Runs the main looper and its clock, while the app's IO threads work, until [value] gives one (at most 60 s). */
    fun <T : Any> await(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            value()?.let { return it }
            if (System.currentTimeMillis() > end) return null
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** As [await], until [done] holds; whether it came to hold. */
    fun idleUntil(done: () -> Boolean): Boolean = await { done().takeIf { it } } != null
}

/** The Compose elements shown in [view] as a user meets them: each with what its children read merged in. */
fun composeNodes(view: View): List<SemanticsNode> = when {
    !view.isShown -> emptyList()
    view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** What a Compose element reads: its texts, then its content descriptions. */
val SemanticsNode.reads: List<String>
    get() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Taps the [index]th Compose element shown in [view] that reads [text] and takes a tap, as a user does. */
fun tap(view: View, text: String, index: Int = 0) {
    val node = composeNodes(view).filter { text in it.reads && SemanticsActions.OnClick in it.config }[index]
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
