package se.sr.domain.usecases.nps

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.repor2.repository.di.NPSRepositoryModule

/**
 * The NPS survey is due while the remote survey is on, after five plays, until it was
 * answered for the remote survey version; a later version asks again (the repository as the
 * component's module makes it, the remote values set through the app's developer override).
 */
@RunWith(ComponentTest.DeviceRunner::class)
class ShouldShowNPSDialogUseCaseTest {

    private val app = ApplicationProvider.getApplicationContext<SRApplication>()
    private val repository = NPSRepositoryModule().providesNPSRepository(app.settingsRepository, app.firebaseRemoteConfig)
    private val shouldShow = ShouldShowNPSDialogUseCase(repository)

    @Test
    fun dueAfterFivePlaysOncePerSurveyVersionWhileActive() {
        app.firebaseRemoteConfig.setDeveloperOptionsValue("nps_active", "true")
        repeat(4) { repository.addSignificantEvent() }
        assertFalse(shouldShow())
        repository.addSignificantEvent()
        assertTrue(shouldShow())

        NPSDialogSeenUseCase(repository)(app.firebaseRemoteConfig.NPSVersion)
        assertFalse(shouldShow())
        app.firebaseRemoteConfig.setDeveloperOptionsValue("nps_version", "${app.firebaseRemoteConfig.NPSVersion + 1}")
        assertTrue(shouldShow())

        app.firebaseRemoteConfig.setDeveloperOptionsValue("nps_active", "false")
        assertFalse(shouldShow())
    }
}
