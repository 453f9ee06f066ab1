/*
 * Builds CancelSleepTimerUseCase objects for Dagger by pulling a SleepModule from the stored
 * provider and passing it to the constructor, so every get() returns a newly constructed use case.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.sleep.SleepModule;

public final class CancelSleepTimerUseCase_Factory implements Factory<CancelSleepTimerUseCase> {
  /**
   * The SleepModule is fetched from the provider on each get() call rather than when the factory
   * is built.
   */
  private final Provider<SleepModule> sleepModuleProvider;

  public CancelSleepTimerUseCase_Factory(Provider<SleepModule> sleepModuleProvider) {
    this.sleepModuleProvider = sleepModuleProvider;
  }

  @Override
  public CancelSleepTimerUseCase get() {
    return newInstance(sleepModuleProvider.get());
  }

  public static CancelSleepTimerUseCase_Factory create(Provider<SleepModule> sleepModuleProvider) {
    return new CancelSleepTimerUseCase_Factory(sleepModuleProvider);
  }

  /**
   * Lets callers who already hold a SleepModule build the use case without any provider.
   */
  public static CancelSleepTimerUseCase newInstance(SleepModule sleepModule) {
    return new CancelSleepTimerUseCase(sleepModule);
  }
}
