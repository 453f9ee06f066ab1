/*
 * Dagger Factory that builds a new SleepModule on every get from three providers. create wraps
 * providers for later use, while newInstance builds directly from ready values.
 */
package se.sr.android.sleep;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.app.AlarmManager;
import android.content.Context;

import se.sr.android.player.usecases.ObserveEndOfEpisodeSleepTimerUseCase;

public final class SleepModule_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider alarmManagerProvider;
    private final Provider observeEndOfEpisodeSleepTimerUseCaseProvider;

    @Override
    public SleepModule get() {
        // Providers are read in newInstance's parameter order: use case, AlarmManager, then
        // Context. Each value is cast without a check, so a provider of the wrong type throws
        // ClassCastException here.
        return newInstance((ObserveEndOfEpisodeSleepTimerUseCase) this.observeEndOfEpisodeSleepTimerUseCaseProvider.get(), (AlarmManager) this.alarmManagerProvider.get(), (Context) this.contextProvider.get());
    }

    /**
     * Parameter order is use case, AlarmManager, Context. All three share the Provider type, so a
     * swapped argument only shows up as a failure at get.
     */
    public SleepModule_Factory(Provider observeEndOfEpisodeSleepTimerUseCaseProvider, Provider alarmManagerProvider, Provider contextProvider) {
        this.observeEndOfEpisodeSleepTimerUseCaseProvider = observeEndOfEpisodeSleepTimerUseCaseProvider;
        this.alarmManagerProvider = alarmManagerProvider;
        this.contextProvider = contextProvider;
    }

    public static SleepModule_Factory create(Provider observeEndOfEpisodeSleepTimerUseCaseProvider, Provider alarmManagerProvider, Provider contextProvider) {
        return new SleepModule_Factory(observeEndOfEpisodeSleepTimerUseCaseProvider, alarmManagerProvider, contextProvider);
    }

    public static SleepModule newInstance(ObserveEndOfEpisodeSleepTimerUseCase observeEndOfEpisodeSleepTimerUseCase, AlarmManager alarmManager, Context context) {
        return new SleepModule(observeEndOfEpisodeSleepTimerUseCase, alarmManager, context);
    }
}
