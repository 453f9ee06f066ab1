/*
 * Checks that the app's dependency injection reaches each kind of Android entry point when the app
 * runs under Robolectric. DeviceRunner prepares every test's sandbox: it turns on installing the
 * manifest's content providers and sets a JVM-wide property for binding real services, which it
 * clears after the test. Each test takes the application lazily, builds one entry point through
 * Robolectric or its constructor, and asserts that its injected fields are set or that using them
 * changes the app's state. The worker test also runs the worker it creates.
 */
package se.sr.android.structure

import android.content.Intent
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.mypage.colortheme.ColorThemeFragment
import se.sr.android.mypage.colortheme.ColorThemeViewModel
import se.sr.android.sleep.SleepModule
import se.sr.android.sleep.SleepNotificationService
import se.sr.android.sleep.SleepReceiver
import se.sr.designsystem.composables.listitems.MultiChoiceSelection
import se.sr.repo.settings.AppearanceUseCase.ThemeType
import se.sr.repor2.room.maintenance.workers.MaintainDbEpisodeTableWorker

/**
 * The app's component creates and injects its entry points: the application Robolectric creates
 * from the manifest, an activity, a fragment and its view model, a service, a receiver and a
 * worker made by the app's WorkManager configuration.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class ComponentTest {

    /**
     * As a device does: installs the manifest's content providers before the application's
     * onCreate, and binds the app's own services (their onBind) when the app binds them.
     */
    class DeviceRunner(test: Class<*>) : RobolectricTestRunner(test) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            // The setter is found by reflection on the environment's runtime class; getMethod sees
            // only public methods, so the call throws if that class has none by this name.
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
            System.setProperty("robolectric.bindRealServices", "true")
            // Both settings are made before the superclass call, so the sandbox setup it runs for
            // this test already sees them.
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }

        override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
            super.afterTest(method, bootstrappedMethod)
            // A system property lives for the whole JVM, so it is cleared once the test's own
            // teardown is done, keeping it out of later tests.
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    /**
     * Lazy, so the application is fetched on first use inside a test, after the runner has set up
     * that test's sandbox.
     */
    private val app by lazy { ApplicationProvider.getApplicationContext<SRApplication>() }

    @Test
    fun applicationIsInjected() {
        assertNotNull(app.booter)
        assertNotNull(app.settingsRepository)
        assertNotNull(app.favoriteStore)
        assertNotNull(app.playHandler)
        assertSame(SRApplication.appContext, app)
    }

    @Test
    fun activityAndFragmentWithItsViewModelAreInjected() {
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val activity = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        assertNotNull(activity.getChannelUseCaseOld)
        assertNotNull(activity.notificationUtils)

        val fragment = ColorThemeFragment()
        // commitNow runs the transaction at once, so the fragment is attached and its fields are
        // injected before the next line reads them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNotNull(fragment.myPageTracker)
        // The view model the fragment's viewModels() gives: made by Hilt's factory, on the
        // application's settings.
        val model = ViewModelProvider(fragment)[ColorThemeViewModel::class.java]
        // Choosing TWO stores DARK in the application's appearance setting, and the model then
        // reads TWO back, so the model and the application share one settings store.
        model.changeColorTheme(MultiChoiceSelection.TWO)
        assertEquals(ThemeType.DARK, app.appearanceUseCase.get())
        assertEquals(MultiChoiceSelection.TWO, model.getCurrentColorTheme())
    }

    @Test
    fun serviceAndReceiverAreInjected() {
        val service = Robolectric.buildService(SleepNotificationService::class.java).create().get()
        assertNotNull(service.notificationHelper)
        assertNotNull(service.notificationUtils)

        val receiver = SleepReceiver()
        // The receiver is made by its constructor, not delivered a broadcast, so its field is
        // checked only after onReceive has run on it.
        receiver.onReceive(app, Intent(SleepModule.ACTION_CANCEL_SLEEP_TIMER))
        assertNotNull(receiver.sleepModule)
    }

    @Test
    fun workerFactoryOfTheConfigurationCreatesTheAppsWorkers() {
        val factory = app.workManagerConfiguration.workerFactory
        assertTrue(factory is HiltWorkerFactory)
        val executor = Executors.newSingleThreadExecutor()
        // Random id, empty input, no tags, attempt 0 and generation 0; one executor serves as both
        // executors, and the progress and foreground updaters throw if the worker calls them.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorker(app, MaintainDbEpisodeTableWorker::class.java.name, params)
        assertTrue(worker is MaintainDbEpisodeTableWorker)
        // Its database and download manager helper work: an empty database is maintained.
        val result = runBlocking { (worker as MaintainDbEpisodeTableWorker).doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
    }
}
