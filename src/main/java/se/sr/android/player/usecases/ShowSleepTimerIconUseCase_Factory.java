/*
 * Supplies ShowSleepTimerIconUseCase objects that take a SleepModule. The provider is only stored
 * at construction. Each get() asks it for the SleepModule and passes that to newInstance. create
 * is a static shorthand for the constructor.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.android.sleep.SleepModule;

public final class ShowSleepTimerIconUseCase_Factory implements Factory<ShowSleepTimerIconUseCase> {
  private final Provider<SleepModule> sleepModuleProvider;

  public ShowSleepTimerIconUseCase_Factory(Provider<SleepModule> sleepModuleProvider) {
    this.sleepModuleProvider = sleepModuleProvider;
  }

  @Override
  public ShowSleepTimerIconUseCase get() {
    return newInstance(sleepModuleProvider.get());
  }

  public static ShowSleepTimerIconUseCase_Factory create(Provider<SleepModule> sleepModuleProvider) {
    return new ShowSleepTimerIconUseCase_Factory(sleepModuleProvider);
  }

  public static ShowSleepTimerIconUseCase newInstance(SleepModule sleepModule) {
    return new ShowSleepTimerIconUseCase(sleepModule);
  }
}
