/*
 * Adapts the provideSleepModule method of SleepModule.SleepModuleProvider to Dagger's Factory
 * interface so the graph can build a SleepModule on demand. Each get() takes an
 * ObserveEndOfEpisodeSleepTimerUseCase from its Provider, hands it with the module instance to the
 * static provideSleepModule, and rejects a null result.
 */
package se.sr.android.sleep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.player.usecases.ObserveEndOfEpisodeSleepTimerUseCase;

import javax.inject.Provider;

public final class SleepModule_SleepModuleProvider_ProvideSleepModuleFactory implements Factory<SleepModule> {
  private final SleepModule.SleepModuleProvider module;

  private final Provider<ObserveEndOfEpisodeSleepTimerUseCase> observeEndOfEpisodeSleepTimerUseCaseProvider;

  public SleepModule_SleepModuleProvider_ProvideSleepModuleFactory(
      SleepModule.SleepModuleProvider module,
      Provider<ObserveEndOfEpisodeSleepTimerUseCase> observeEndOfEpisodeSleepTimerUseCaseProvider) {
    this.module = module;
    this.observeEndOfEpisodeSleepTimerUseCaseProvider = observeEndOfEpisodeSleepTimerUseCaseProvider;
  }

  @Override
  public SleepModule get() {
    // The use case is taken from its Provider on every call, so whether instances are shared
    // depends on how that Provider is scoped.
    return provideSleepModule(module, observeEndOfEpisodeSleepTimerUseCaseProvider.get());
  }

  public static SleepModule_SleepModuleProvider_ProvideSleepModuleFactory create(
      SleepModule.SleepModuleProvider module,
      Provider<ObserveEndOfEpisodeSleepTimerUseCase> observeEndOfEpisodeSleepTimerUseCaseProvider) {
    return new SleepModule_SleepModuleProvider_ProvideSleepModuleFactory(module, observeEndOfEpisodeSleepTimerUseCaseProvider);
  }

  public static SleepModule provideSleepModule(SleepModule.SleepModuleProvider instance,
      ObserveEndOfEpisodeSleepTimerUseCase observeEndOfEpisodeSleepTimerUseCase) {
    // checkNotNull throws NullPointerException if the module method returns null, so callers never
    // get a null SleepModule.
    return Preconditions.checkNotNull(instance.provideSleepModule(observeEndOfEpisodeSleepTimerUseCase));
  }
}
