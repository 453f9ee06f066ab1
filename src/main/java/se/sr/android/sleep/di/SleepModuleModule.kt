/*
 * Builds a SleepModule by passing the end-of-episode sleep timer use case, the system AlarmManager
 * and a Context straight to its constructor.
 */
package se.sr.android.sleep.di

import android.app.AlarmManager
import android.content.Context
import se.sr.android.player.usecases.ObserveEndOfEpisodeSleepTimerUseCase
import se.sr.android.sleep.SleepModule

class SleepModuleModule {
    fun provideSleepModule(
        observeEndOfEpisodeSleepTimerUseCase: ObserveEndOfEpisodeSleepTimerUseCase,
        alarmManager: AlarmManager,
        context: Context,
    ) = SleepModule(observeEndOfEpisodeSleepTimerUseCase, alarmManager, context)
}
