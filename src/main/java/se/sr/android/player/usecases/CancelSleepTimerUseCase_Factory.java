package se.sr.android.player.usecases;

import provider.InstanceProvider;

import factory.InstanceFactory;

import se.sr.android.sleep.SleepModule;

/**
 * Factory that builds a new CancelSleepTimerUseCase on every get(). The SleepModule is looked up
 * through the provider at call time, not at construction, so scoping is left to that provider.
 */
public final class CancelSleepTimerUseCase_Factory implements InstanceFactory<CancelSleepTimerUseCase> {
  private final InstanceProvider<SleepModule> sleepModuleProvider;

  public CancelSleepTimerUseCase_Factory(InstanceProvider<SleepModule> sleepModuleProvider) {
    this.sleepModuleProvider = sleepModuleProvider;
  }

  @Override
  public CancelSleepTimerUseCase get() {
    // Nothing here caches the result. Two get() calls return two use case instances, which may
    // share one SleepModule if the provider does.
    return newInstance(sleepModuleProvider.get());
  }

  public static CancelSleepTimerUseCase_Factory create(InstanceProvider<SleepModule> sleepModuleProvider) {
    return new CancelSleepTimerUseCase_Factory(sleepModuleProvider);
  }

  public static CancelSleepTimerUseCase newInstance(SleepModule sleepModule) {
    return new CancelSleepTimerUseCase(sleepModule);
  }
}
