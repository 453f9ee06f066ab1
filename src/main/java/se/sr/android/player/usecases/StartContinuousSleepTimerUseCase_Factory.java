/*
 * Supplies StartContinuousSleepTimerUseCase objects that take a SleepModule. The factory stores
 * the provider and resolves nothing until get(). get() then asks the provider once and passes the
 * SleepModule through newInstance to the use case's constructor.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.android.sleep.SleepModule;

public final class StartContinuousSleepTimerUseCase_Factory implements Factory<StartContinuousSleepTimerUseCase> {
  private final Provider<SleepModule> sleepModuleProvider;

  public StartContinuousSleepTimerUseCase_Factory(Provider<SleepModule> sleepModuleProvider) {
    this.sleepModuleProvider = sleepModuleProvider;
  }

  @Override
  public StartContinuousSleepTimerUseCase get() {
    return newInstance(sleepModuleProvider.get());
  }

  public static StartContinuousSleepTimerUseCase_Factory create(
      Provider<SleepModule> sleepModuleProvider) {
    return new StartContinuousSleepTimerUseCase_Factory(sleepModuleProvider);
  }

  public static StartContinuousSleepTimerUseCase newInstance(SleepModule sleepModule) {
    return new StartContinuousSleepTimerUseCase(sleepModule);
  }
}
