/*
 * Drives a sleep timer through a SleepModule built by its Dagger module on Robolectric's
 * AlarmManager. It checks the alarm that gets scheduled, the time left, and the notification
 * service starting and stopping. The test application injects this same module into SleepReceiver,
 * so a fired alarm acts on the module the test owns. setUp must store the module before any alarm
 * fires, and tearDown cancels any timer a test leaves behind.
 */
package se.sr.android.sleep

import android.app.AlarmManager
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.sr.android.player.dialogs.SetSleepTimerViewModel
import se.sr.android.player.usecases.CancelSleepTimerUseCase
import se.sr.android.player.usecases.ObserveEndOfEpisodeSleepTimerUseCase
import se.sr.android.player.usecases.StartContinuousSleepTimerUseCase
import se.sr.android.sleep.di.SleepModuleModule
import se.sr.core.Messaging
import se.sr.repo.messages.Play
import sun.misc.Unsafe

/**
 * A sleep timer chosen in the sleep dialog is an alarm; when it goes off, the manifest's
 * SleepReceiver fades playback out. A new timer replaces the old alarm, and cancel removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SleepTimerTest.TestApplication::class)
class SleepTimerTest {

    private val context: TestApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val alarmManager by lazy { context.getSystemService(AlarmManager::class.java) }

    // A plain timer does not follow the player, so the end-of-episode use case is never called.
    private val sleepModule by lazy { SleepModuleModule().provideSleepModule(unconstructed(), alarmManager, context) }

    @Before
    fun setUp() {
        context.sleepModule = sleepModule
    }

    @After
    fun tearDown() {
        sleepModule.cancelSleepTimer()
    }

    /** The dialog's option of [minutes], clicked. */
    private fun chooseInTheDialog(minutes: Long) {
        // clickAction(0) chooses the first entry of timeInMillisList. That entry is the added
        // duration only while the list starts out empty. For example, 15 minutes becomes 900_000
        // ms.
        SetSleepTimerViewModel(StartContinuousSleepTimerUseCase(sleepModule)).run {
            timeInMillisList.add(minutes * 60_000L)
            clickAction(0)
        }
    }

    @Test
    fun theAlarmOfAChosenTimerFadesPlaybackOut() {
        val playCommands = Messaging.listenFor<Play>().test()
        chooseInTheDialog(15)

        val alarm = shadowOf(alarmManager).scheduledAlarms.single()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        // The trigger time is now plus the duration, so 15 minutes gives elapsedRealtime +
        // 900_000. Equality holds only while the clock has not moved between scheduling the alarm
        // and this read.
        assertEquals(SystemClock.elapsedRealtime() + 15 * 60_000L, alarm.triggerAtMs)
        assertEquals(15 * 60_000L, sleepModule.getTimeLeftMs())
        assertEquals(SleepNotificationService::class.java.name, shadowOf(context).nextStartedService.component?.className)

        // Firing the alarm sends its intent to SleepReceiver. Idling the main looper lets the
        // receiver run, which should emit a 10-second fade-out, set the time left to 0 and stop
        // the notification service.
        shadowOf(alarmManager).fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()

        playCommands.assertValue(Play.FadeOut(10_000L))
        assertEquals(0L, sleepModule.getTimeLeftMs())
        assertEquals(SleepNotificationService::class.java.name, shadowOf(context).nextStoppedService.component?.className)
    }

    @Test
    fun aNewTimerReplacesTheAlarmAndCancelRemovesIt() {
        chooseInTheDialog(30)
        // The second choice must replace the 30-minute alarm rather than add a second one.
        // single() then finds the 15-minute alarm.
        chooseInTheDialog(15)
        val alarm = shadowOf(alarmManager).scheduledAlarms.single()
        assertEquals(SystemClock.elapsedRealtime() + 15 * 60_000L, alarm.triggerAtMs)

        CancelSleepTimerUseCase(sleepModule)()
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        assertEquals(0L, sleepModule.getTimeLeftMs())
    }

    /** Stands in for the Hilt application: its component injects the receiver. */
    class TestApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * setUp assigns this before any test runs, so the receiver never reads it uninitialised.
         */
        lateinit var sleepModule: SleepModule

        /**
         * A Hilt-generated receiver gets its injector from the application's generatedComponent.
         * This object answers with the test's module.
         */
        override fun generatedComponent(): Any = object : SleepReceiver_GeneratedInjector {
            override fun injectSleepReceiver(sleepReceiver: SleepReceiver) {
                SleepReceiver_MembersInjector.injectSleepModule(sleepReceiver, sleepModule)
            }
        }
    }

    private companion object {
        /**
         * Allocates the use case without running its constructor, so its fields keep their default
         * values and it needs no dependencies of its own.
         */
        fun unconstructed(): ObserveEndOfEpisodeSleepTimerUseCase {
            val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
            return unsafe.allocateInstance(ObserveEndOfEpisodeSleepTimerUseCase::class.java) as ObserveEndOfEpisodeSleepTimerUseCase
        }
    }
}
