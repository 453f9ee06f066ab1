package se.sr.android.onboarding

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.SRApplication
import se.sr.android.structure.composeNodes
import se.sr.android.structure.reads
import se.sr.android.structure.tap
import se.sr.repor2.util.PlayServicesHelper

/**
 * Each start of the shell runs the onboarding manager (one per activity, as the
 * component's factory makes it from the app's settings, remote config, Play Services helper and
 * notifications), which shows the next stage not yet seen, until none is left. Robolectric's
 * device has no Play Services, so the push stages are skipped. While the remote config
 * forces an update (here through the app's developer override of it), every run, whatever the
 * app's version and whatever was seen, starts the update prompt (which says that the app must be
 * updated) and nothing else, whose "Uppdatera appen" opens the store page at once; once the force
 * is off, the usual stages follow.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class OnboardingManagerTest {

    private val app = ApplicationProvider.getApplicationContext<SRApplication>()
    private val activity by lazy {
        Robolectric.buildActivity(AlarmTriggeredActivity::class.java, Intent(app, AlarmTriggeredActivity::class.java).setAction("1"))
            .setup().get().also { while (shadowOf(it).nextStartedActivity != null) continue }
    }

    private fun manager() = OnboardingManager(
        activity, app.firebaseRemoteConfig, app.settingsRepository, PlayServicesHelper(app), app.notificationUtil,
    )

    /** The stage of the onboarding screen that the run started, if any. */
    private fun startedStage(): OnboardingStage? = shadowOf(activity).nextStartedActivity?.let {
        assertEquals(OnboardingActivity::class.java.name, it.component?.className)
        it.getIntExtra("OnboardingSelectionFragment", 0).asOnboardingState()
    }

    @Test
    fun eachStartShowsTheNextUnseenStageUntilNoneIsLeft() {
        val tooltips = mutableListOf<TooltipData>()
        activity.lifecycleScope.launch { OnboardingManager.bottomTooltipData.collect { tooltips += it } }

        // First start: the start page's bottom tooltip; a second run of the same manager shows nothing.
        val first = manager()
        first.runOnboarding()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), tooltips.map { it.position })
        assertEquals(app.getString(se.sr.android.R.string.onboarding_start_page_tooltip_bottom_title), tooltips.single().title)
        first.runOnboarding()
        assertNull(startedStage())
        assertFalse(first.onboardingFinalized)

        // Next start: personalisation.
        manager().runOnboarding()
        assertEquals(OnboardingStage.Personalization, startedStage())

        // Then nothing is left: the manager is finalised, and stays so.
        val last = manager()
        last.runOnboarding()
        assertNull(startedStage())
        assertTrue(last.onboardingFinalized)
        assertEquals(1, tooltips.size)
    }

    @Test
    fun aForcedUpdateShowsThePromptOnEveryRunUntilLifted() {
        app.firebaseRemoteConfig.setDeveloperOptionsValue("force_update_enabled", "true")
        val manager = manager()
        manager.runOnboarding()
        val prompt = shadowOf(activity).peekNextStartedActivity()
        assertEquals(OnboardingStage.Update, startedStage())
        manager.runOnboarding()
        assertEquals(OnboardingStage.Update, startedStage())
        assertFalse(manager.onboardingFinalized)

        app.firebaseRemoteConfig.setDeveloperOptionsValue("force_update_enabled", "false")
        manager.runOnboarding()
        assertNotEquals(OnboardingStage.Update, startedStage())

        // The prompt says that the app must be updated.
        val shown = Robolectric.buildActivity(OnboardingActivity::class.java, prompt).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val text = composeNodes(shown.window.decorView).flatMap { it.reads }.first()
        assertTrue(text, text.contains("uppdatera appen", ignoreCase = true))

        // "Uppdatera appen" opens the app's store page while the prompt shows.
        tap(shown.window.decorView, "Uppdatera appen")
        val opened = generateSequence { shadowOf(shown).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }
        assertEquals(listOf("https://play.google.com/store/apps/details?id=se.sr.android"), opened.map { it.dataString }.toList())
    }

    @Test
    fun stageValuesMapBackToTheirStages() {
        OnboardingStage.values().forEach { assertEquals(it, it.value.asOnboardingState()) }
        assertEquals(OnboardingStage.None, 7.asOnboardingState())
        assertEquals(OnboardingStage.None, (-1).asOnboardingState())
    }
}
