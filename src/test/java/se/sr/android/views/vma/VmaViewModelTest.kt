/*
 * ColorThemeFragment is the fragment VmaViewModel is scoped to here. Inside runBlocking, the test
 * joins every child job of the model's viewModelScope, so the alert load has ended before the
 * state is read. It then checks the single alert's id, its areas, and a web URL built from the
 * server's base URL plus the alert's path.
 */
package se.sr.android.views.vma

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.mypage.colortheme.ColorThemeFragment
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.StandInDevice
import se.sr.domain.util.Resource

/**
 * The public warnings screen loads the active alerts from the alerts API (the stand-in
 * has one, in Swedish, for Mittstad) through the view model the app's component gives it.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VmaViewModelTest {

    @get:Rule
    val device = StandInDevice()

    @Test
    fun theActiveAlertsAreShown() = runBlocking {
        val fragment = device.show(ColorThemeFragment())

        val model = ViewModelProvider(fragment)[VmaViewModel::class.java]
        // Only coroutines already started when this line runs are joined; a job the model launched
        // later would not be awaited.
        model.viewModelScope.coroutineContext.job.children.forEach { it.join() }

        val state = model.state.value
        // The message carries the actual state, so a failure shows what the model held instead.
        assertTrue("expected a success, got $state", state is Resource.Success)
        val alert = (state as Resource.Success).data.single()
        assertEquals("standin-alert-1", alert.id)
        assertEquals(listOf("Mittstad"), alert.areas)
        // The expectation is built from the server's own base URL, so it follows whatever address
        // the server was given.
        assertEquals(device.standIn.baseUrl() + "/web/alert/standin-alert-1", alert.webSiteUrl.toString())
    }
}
