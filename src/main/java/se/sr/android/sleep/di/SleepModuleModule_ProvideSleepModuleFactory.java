/*
 * Dagger Factory that obtains a SleepModule by calling provideSleepModule on a held
 * SleepModuleModule instead of a constructor. get reads the three providers and passes their
 * values through the static provideSleepModule. That method refuses a null result via
 * Preconditions.checkNotNullFromProvides.
 */
package se.sr.android.sleep.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.AlarmManager;
import android.content.Context;

import se.sr.android.player.usecases.ObserveEndOfEpisodeSleepTimerUseCase;
import se.sr.android.sleep.SleepModule;

public final class SleepModuleModule_ProvideSleepModuleFactory implements Factory {
    /**
     * The same module instance serves every get call, so the module's own method decides whether
     * each call yields a new SleepModule.
     */
    private final SleepModuleModule module;
    private final Provider contextProvider;
    private final Provider alarmManagerProvider;
    private final Provider observeEndOfEpisodeSleepTimerUseCaseProvider;

    @Override
    public SleepModule get() {
        // Values are passed in use case, AlarmManager, Context order, matching the module method's
        // parameters. The casts are unchecked.
        return provideSleepModule(this.module, (ObserveEndOfEpisodeSleepTimerUseCase) this.observeEndOfEpisodeSleepTimerUseCaseProvider.get(), (AlarmManager) this.alarmManagerProvider.get(), (Context) this.contextProvider.get());
    }

    public SleepModuleModule_ProvideSleepModuleFactory(SleepModuleModule module, Provider observeEndOfEpisodeSleepTimerUseCaseProvider, Provider alarmManagerProvider, Provider contextProvider) {
        this.module = module;
        this.observeEndOfEpisodeSleepTimerUseCaseProvider = observeEndOfEpisodeSleepTimerUseCaseProvider;
        this.alarmManagerProvider = alarmManagerProvider;
        this.contextProvider = contextProvider;
    }

    public static SleepModuleModule_ProvideSleepModuleFactory create(SleepModuleModule module, Provider observeEndOfEpisodeSleepTimerUseCaseProvider, Provider alarmManagerProvider, Provider contextProvider) {
        return new SleepModuleModule_ProvideSleepModuleFactory(module, observeEndOfEpisodeSleepTimerUseCaseProvider, alarmManagerProvider, contextProvider);
    }

    public static SleepModule provideSleepModule(SleepModuleModule instance, ObserveEndOfEpisodeSleepTimerUseCase observeEndOfEpisodeSleepTimerUseCase, AlarmManager alarmManager, Context context) {
        // If the module method returns null, this throws instead of handing the null to whoever
        // asked for a SleepModule.
        return Preconditions.checkNotNullFromProvides(instance.provideSleepModule(observeEndOfEpisodeSleepTimerUseCase, alarmManager, context));
    }
}
