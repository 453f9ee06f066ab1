/*
 * Supplies FollowCurrentWeatherStationUpdatesUseCase through Dagger's Factory interface, using a
 * WeatherRepository provider that is consulted on every get() call. The static create method
 * returns a new factory, and newInstance builds a use case from an existing repository.
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.WeatherRepository;

public final class FollowCurrentWeatherStationUpdatesUseCase_Factory implements Factory<FollowCurrentWeatherStationUpdatesUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public FollowCurrentWeatherStationUpdatesUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public FollowCurrentWeatherStationUpdatesUseCase get() {
    // A new use case is constructed per call; nothing is stored in the factory between calls.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static FollowCurrentWeatherStationUpdatesUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new FollowCurrentWeatherStationUpdatesUseCase_Factory(weatherRepositoryProvider);
  }

  public static FollowCurrentWeatherStationUpdatesUseCase newInstance(
      WeatherRepository weatherRepository) {
    return new FollowCurrentWeatherStationUpdatesUseCase(weatherRepository);
  }
}
