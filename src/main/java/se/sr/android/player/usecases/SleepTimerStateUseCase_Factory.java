/*
 * Supplies SleepTimerStateUseCase objects that take a SleepModule. The stored provider is asked
 * once per get(), and the result goes to newInstance, which calls the constructor. create is a
 * static shorthand for building the factory.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.android.sleep.SleepModule;

public final class SleepTimerStateUseCase_Factory implements Factory<SleepTimerStateUseCase> {
  private final Provider<SleepModule> sleepModuleProvider;

  public SleepTimerStateUseCase_Factory(Provider<SleepModule> sleepModuleProvider) {
    this.sleepModuleProvider = sleepModuleProvider;
  }

  @Override
  public SleepTimerStateUseCase get() {
    return newInstance(sleepModuleProvider.get());
  }

  public static SleepTimerStateUseCase_Factory create(Provider<SleepModule> sleepModuleProvider) {
    return new SleepTimerStateUseCase_Factory(sleepModuleProvider);
  }

  public static SleepTimerStateUseCase newInstance(SleepModule sleepModule) {
    return new SleepTimerStateUseCase(sleepModule);
  }
}
