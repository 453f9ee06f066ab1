/*
 * Produces SaveWeatherStationUseCase objects for Dagger injection from a WeatherRepository
 * provider, delaying the repository lookup until get() is called.
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.WeatherRepository;

public final class SaveWeatherStationUseCase_Factory implements Factory<SaveWeatherStationUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public SaveWeatherStationUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public SaveWeatherStationUseCase get() {
    // Resolves the provider and builds a new use case each time, so this factory never hands out
    // the same instance twice.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static SaveWeatherStationUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new SaveWeatherStationUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Usable directly when a WeatherRepository is already available.
   */
  public static SaveWeatherStationUseCase newInstance(WeatherRepository weatherRepository) {
    return new SaveWeatherStationUseCase(weatherRepository);
  }
}
