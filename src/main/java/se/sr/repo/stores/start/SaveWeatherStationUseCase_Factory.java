/*
 * Supplies SaveWeatherStationUseCase, which takes no dependencies, so one shared factory serves
 * every caller and each get() constructs a new use case.
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

public final class SaveWeatherStationUseCase_Factory implements Factory<SaveWeatherStationUseCase> {
  @Override
  public SaveWeatherStationUseCase get() {
    return newInstance();
  }

  public static SaveWeatherStationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveWeatherStationUseCase newInstance() {
    return new SaveWeatherStationUseCase();
  }

  /**
   * This holder class delays building INSTANCE until create() first touches it, and the JVM runs
   * its initializer once.
   */
  private static final class InstanceHolder {
    private static final SaveWeatherStationUseCase_Factory INSTANCE = new SaveWeatherStationUseCase_Factory();
  }
}
