package se.sr.android.onboarding

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.repor2.util.PlayServicesHelper

/**
 * Job 45: while the remote config forces an update (here through the app's developer override of
 * it), every run of the onboarding, whatever the app's version and whatever was seen, starts the
 * update prompt and nothing else; once the force is off, the usual stages follow.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class ForcedUpdateTest {

    private val app = ApplicationProvider.getApplicationContext<SRApplication>()
    private val activity by lazy {
        Robolectric.buildActivity(AlarmTriggeredActivity::class.java, Intent(app, AlarmTriggeredActivity::class.java).setAction("1"))
            .setup().get().also { while (shadowOf(it).nextStartedActivity != null) continue }
    }

    private fun manager() = OnboardingManager(
        activity, app.firebaseRemoteConfig, app.settingsRepository, PlayServicesHelper(app), app.notificationUtil,
    )

    private fun startedStage(): OnboardingStage? =
        shadowOf(activity).nextStartedActivity?.getIntExtra("OnboardingSelectionFragment", 0)?.asOnboardingState()

    @Test
    fun aForcedUpdateShowsThePromptOnEveryRunUntilLifted() {
        app.firebaseRemoteConfig.setDeveloperOptionsValue("force_update_enabled", "true")
        val manager = manager()
        manager.runOnboarding()
        assertEquals(OnboardingStage.Update, startedStage())
        manager.runOnboarding()
        assertEquals(OnboardingStage.Update, startedStage())
        assertFalse(manager.onboardingFinalized)

        app.firebaseRemoteConfig.setDeveloperOptionsValue("force_update_enabled", "false")
        manager.runOnboarding()
        assertNotEquals(OnboardingStage.Update, startedStage())
    }
}
