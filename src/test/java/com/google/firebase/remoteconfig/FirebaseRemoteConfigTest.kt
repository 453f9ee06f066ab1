package com.google.firebase.remoteconfig

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Remote Config stand-in: no server, so a fetch brings nothing new and values come from the
 * defaults set on it. se.sr.core.FirebaseRemoteConfig does not compile yet, so it is read directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseRemoteConfigTest {
    private lateinit var application: Application

    @Before
    fun setUp() {
        application = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(application).isEmpty()) {
            // Placeholder settings that point nowhere; nothing here talks to a server.
            FirebaseApp.initializeApp(
                application,
                FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1")
                    .setProjectId("stand-in")
                    .setApiKey("stand-in")
                    .build(),
            )
        }
    }

    @Test
    fun fetchCompletesWithNothingNewAndUnknownKeysGiveEmptyValues() {
        val remoteConfig = Firebase.remoteConfig
        var fetched = false
        var activated: Boolean? = null
        remoteConfig.fetch(43200L).addOnSuccessListener {
            fetched = true
            remoteConfig.activate().addOnSuccessListener { activated = it }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fetched)
        assertEquals(false, activated)

        assertEquals("", remoteConfig.getString("no_such_key"))
        assertFalse(remoteConfig.getBoolean("no_such_key"))
        assertEquals(0L, remoteConfig.getLong("no_such_key"))

        val registration = remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {}

            override fun onError(error: FirebaseRemoteConfigException) {}
        })
        registration.remove()
    }

    @Test
    fun shippedDefaultsAreServed() {
        val defaults = application.resources.getIdentifier("remote_config_defaults", "xml", application.packageName)
        assumeTrue("the app's remote_config_defaults.xml is not in the resources yet", defaults != 0)
        val remoteConfig = Firebase.remoteConfig
        assertTrue(remoteConfig.setDefaultsAsync(defaults).isSuccessful)

        val all = remoteConfig.all
        assertTrue(all.isNotEmpty())
        for ((key, value) in all) {
            assertEquals(value.asString(), remoteConfig.getString(key))
        }
    }
}
