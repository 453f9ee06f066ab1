/*
 * Drives the real screens through the app's component: StandInDevice supplies the host activity
 * and a network that is online. The programs-by-channel view model is created on the host before
 * the selection screen opens, so it is already observing when the choice is saved. The selection
 * view model's list fills asynchronously, and the test polls the main thread until it is ready.
 */
package se.sr.android.channels.selection

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.programs.bychannel.ProgramsByChannelViewModel
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice

/**
 * The local channel screen (variant 20, as the programs-by-channel page opens it) lists
 * the stand-in's local channels, and the one picked becomes the saved P4 channel that the
 * programs-by-channel page follows.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChannelSelectionViewModelTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun thePickedLocalChannelIsSavedAndFollowed() {
        device.online()
        val host = device.host()
        // The view model is scoped to the host. Idling the main looper lets its first load settle,
        // and with nothing saved yet its local channel is null.
        val byChannel = ViewModelProvider(host)[ProgramsByChannelViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(byChannel.localChannel.value)

        // The fragment is shown inside the same host, so both screens share one activity scope.
        val fragment = device.show(ChannelSelectionFragment.newInstance(20), host)
        val model = ViewModelProvider(fragment)[ChannelSelectionViewModel::class.java]
        device.idleUntil { model.selectable.value.isNotEmpty() }
        val choices = model.selectable.value
        // Neither choice starts out selected.
        assertEquals(listOf("Lokal Mitt" to false, "Lokal Storstad" to false), choices.map { it.displayName to it.isSelected })

        model.setSelection(choices[0].item)
        // Saving the first choice reaches the host-scoped view model only through what is saved,
        // so the test waits for it.
        device.idleUntil { byChannel.localChannel.value != null }
        assertEquals(210 to "Lokal Mitt", byChannel.localChannel.value?.let { it.id to it.name })
    }
}
