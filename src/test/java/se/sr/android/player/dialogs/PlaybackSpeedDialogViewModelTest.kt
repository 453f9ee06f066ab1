package se.sr.android.player.dialogs

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest

/**
 * The playback speed dialog offers the player's speeds under its title with the current
 * one marked; a picked speed closes the dialog and is the one marked the next time it opens. The
 * view model comes from the app's component, as the dialog gets it.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class PlaybackSpeedDialogViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun openDialog(): PlaybackSpeedDialogFragment {
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val activity = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val dialog = PlaybackSpeedDialogFragment()
        activity.supportFragmentManager.beginTransaction().add(dialog, "speed").commitNow()
        return dialog
    }

    private fun rows(dialog: PlaybackSpeedDialogFragment): List<PlayerSpeedViewModel> {
        val model = ViewModelProvider(dialog)[PlaybackSpeedDialogViewModel::class.java]
        model.playbackSpeedOptions.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        val options = model.playbackSpeedOptions.value!!
        assertTrue(options.first() is TitleDialogViewModel)
        return options.drop(1).map { it as PlayerSpeedViewModel }
    }

    @Test
    fun aPickedSpeedClosesTheDialogAndIsMarkedNextTime() {
        val dialog = openDialog()
        val speeds = rows(dialog)
        assertEquals(listOf("0.5x", "0.75x", "0.9x", "1.0x", "1.1x", "1.25x", "1.5x", "1.75x", "2.0x"), speeds.map { it.displayText })
        assertEquals(listOf("1.0x"), speeds.filter { it.shouldShowIcon }.map { it.displayText })

        speeds.single { it.displayText == "1.5x" }.clickAction()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isRemoving || !dialog.isAdded)
        assertEquals(listOf("1.5x"), rows(openDialog()).filter { it.shouldShowIcon }.map { it.displayText })
    }
}
