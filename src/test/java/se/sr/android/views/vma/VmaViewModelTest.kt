package se.sr.android.views.vma

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.mypage.colortheme.ColorThemeFragment
import se.sr.android.structure.ComponentTest
import se.sr.domain.util.Resource
import standin.api.ApiStandInRule

/**
 * Job 41: the public warnings screen loads the active alerts from the alerts API (the stand-in
 * has one, in Swedish, for Mittstad) through the view model the app's component gives it.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VmaViewModelTest {

    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * OkHttp picks its platform once per sandbox; a test before this one may have made it
     * Conscrypt's. The app is made after this (lazily), so its clients use the JDK's TLS.
     */
    @Before
    fun setUp() = Platform.resetForTests()

    @Test
    fun theActiveAlertsAreShown() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val activity = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = ColorThemeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val model = ViewModelProvider(fragment)[VmaViewModel::class.java]
        model.viewModelScope.coroutineContext.job.children.forEach { it.join() }

        val state = model.state.value
        assertTrue("expected a success, got $state", state is Resource.Success)
        val alert = (state as Resource.Success).data.single()
        assertEquals("standin-alert-1", alert.id)
        assertEquals(listOf("Mittstad"), alert.areas)
        assertEquals(standIn.baseUrl() + "/web/alert/standin-alert-1", alert.webSiteUrl.toString())
    }
}
