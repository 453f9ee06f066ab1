package se.sr.domain.usecases.review

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.domain.repository.ReviewRepository.EventType
import se.sr.repor2.repository.di.ReviewRepositoryModule

/**
 * The review dialog is due once the remote feature is on and the player was closed after
 * ten plays, until the user has seen it (the repository as the component's module makes it, the
 * feature set through the app's developer override of its remote config).
 */
@RunWith(ComponentTest.DeviceRunner::class)
class ShouldShowReviewDialogUseCaseTest {

    private val app = ApplicationProvider.getApplicationContext<SRApplication>()
    private val repository = ReviewRepositoryModule().providesReviewRepository(app.settingsRepository, app.firebaseRemoteConfig)
    private val addEvent = AddReviewSignificantEventUseCase(repository)
    private val shouldShow = ShouldShowReviewDialogUseCase(repository)

    @Test
    fun dueAfterTenPlaysAndAPlayerCloseWhileTheFeatureIsOnAndUnseen() {
        app.firebaseRemoteConfig.setDeveloperOptionsValue("enable_asking_for_reviews", "true")
        repeat(9) { addEvent(EventType.PLAY) }
        addEvent(EventType.PLAYER_CLOSE)
        assertFalse(shouldShow())

        addEvent(EventType.PLAY)
        assertFalse(shouldShow()) // a play alone does not raise it
        addEvent(EventType.PLAYER_CLOSE)
        assertTrue(shouldShow())

        app.firebaseRemoteConfig.setDeveloperOptionsValue("enable_asking_for_reviews", "false")
        assertFalse(shouldShow())
        app.firebaseRemoteConfig.setDeveloperOptionsValue("enable_asking_for_reviews", "true")
        assertTrue(shouldShow())

        ReviewDialogSeenUseCase(repository)()
        assertFalse(shouldShow())
        repeat(10) { addEvent(EventType.PLAY) }
        addEvent(EventType.PLAYER_CLOSE)
        assertFalse(shouldShow())
    }
}
