package se.sr.android.structure

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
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
import standin.api.ApiStandInRule

/**
 * The device of the tests that run the app on the API stand-in (with @ConscryptMode(OFF) and
 * @LazyApplication(ON), so that the app is made in the test): a rule that starts the stand-in and
 * resets OkHttp's platform, which an earlier Conscrypt test of the JVM may have left, before the
 * app builds its clients; with [framesWithTheClock], frames come only as the clock moves, as the
 * Home tab asks for frames without end. What a test leaves in its sandbox is ended with it: the
 * activities it started, the JVM's default TLS it trusted.
 */
class StandInDevice(private val framesWithTheClock: Boolean = false) : TestRule {

    val standIn = ApiStandInRule()

    override fun apply(base: Statement, description: Description): Statement = standIn.apply(object : Statement() {
        override fun evaluate() {
            Platform.resetForTests()
            ShadowChoreographer.setPaused(framesWithTheClock)
            wakeComposeDispatcher()
            // The player's streams and the AWS SDK connect with HttpsURLConnection, whose JVM-wide
            // default TLS an earlier test may have made (with Conscrypt, or trusting another stand-in).
            val tls = HttpsURLConnection.getDefaultSSLSocketFactory()
            HttpsURLConnection.setDefaultSSLSocketFactory(standIn.standIn().clientSocketFactory())
            try {
                base.evaluate()
            } finally {
                ShadowChoreographer.setPaused(false)
                endActivities()
                HttpsURLConnection.setDefaultSSLSocketFactory(tls)
            }
        }
    }, description)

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
