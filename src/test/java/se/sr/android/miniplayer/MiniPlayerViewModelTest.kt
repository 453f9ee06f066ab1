/*
 * Builds an AlarmTriggeredActivity host and takes the MiniPlayerViewModel from it. It records the
 * Navigation and Play messages that Messaging delivers while the model opens the player and
 * toggles playback, then checks what was recorded.
 */
package se.sr.android.miniplayer

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.player.view.PlayerActivity
import se.sr.android.structure.ComponentTest
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.repo.messages.Play
import se.sr.tracker.modelr2.MiniPlayerInteractionEvent.SoundType

/**
 * The mini player, its view model made by the component, opens the full player (the shell
 * starts the activity it asks for, for result 1) and toggles playback through a Play message.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class MiniPlayerViewModelTest {

    @Test
    fun opensTheFullPlayerAndTogglesPlayback() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val model = ViewModelProvider(host)[MiniPlayerViewModel::class.java]
        // Both recorders subscribe before the model is called, so every message its calls post is
        // caught.
        val requests = Messaging.listenFor<Navigation>().test()
        val plays = Messaging.listenFor<Play>().test()

        model.openPlayerActivity("Kanal Ett", SoundType.CHANNEL)
        model.togglePlay("Kanal Ett", SoundType.CHANNEL, isPlaying = true)

        // single() fails if the calls posted no request for a result, or more than one.
        val request = requests.values().filterIsInstance<Navigation.ActivityRequestForResult>().single()
        assertEquals(1, request.requestCode)
        // creator builds the intent from the host activity, and its component names the activity
        // that would be started.
        assertEquals(PlayerActivity::class.java.name, request.creator(host).component?.className)
        assertEquals(listOf(Play.Toggle()), plays.values())
        // Cancelling the recorders stops them listening on Messaging once the test is done.
        requests.cancel()
        plays.cancel()
    }
}
