package se.sr.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.sr.core.settings.SettingsProviderModule
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

/**
 * With no config server, the remote config the app reads gives the defaults it ships in
 * R.xml.remote_config_defaults once the synchronizer has run, as the app does at start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseRemoteConfigDefaultsTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    // On a device FirebaseInitProvider starts the default app from the google-services settings.
    private val startedHere: FirebaseApp? = if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("none").setApiKey("none").build(),
        )
    } else {
        null
    }

    @After
    fun tearDown() {
        startedHere?.delete()
    }

    @Test
    fun readsGiveTheShippedDefaults() {
        val synchronized = FirebaseConfigSynchronizer.synchronize().test()
        // The fetch runs on a thread of its own; with no server it fails, and the app goes on.
        for (i in 0 until 1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (synchronized.await(50, TimeUnit.MILLISECONDS)) break
        }
        synchronized.assertComplete()

        val config = FirebaseRemoteConfig(
            SettingsProviderModule.createCurrentTimeProvider(context),
            object : PropertiesTracker {
                override fun send(setting: UserProperties) {}
            },
        )
        assertTrue(config.showMiniPlayerOnPlay())
        assertTrue(config.useNewNewsPage)
        // A value missing from the defaults would read 0 and fall back to 75000.
        assertEquals(10_000, config.minimumBufferLength)
        assertEquals("Rekommenderat för dig", config.getString("home_recommended_episodes_title"))
    }
}
