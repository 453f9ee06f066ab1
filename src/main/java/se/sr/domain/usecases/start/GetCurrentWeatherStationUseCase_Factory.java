/*
 * Creates GetCurrentWeatherStationUseCase instances for Dagger, backed by a WeatherRepository
 * drawn from the stored provider whenever get() runs.
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.WeatherRepository;

public final class GetCurrentWeatherStationUseCase_Factory implements Factory<GetCurrentWeatherStationUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetCurrentWeatherStationUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetCurrentWeatherStationUseCase get() {
    // No caching: two calls produce two use case objects, each wired to what the provider returned
    // at that call.
    return newInstance(weatherRepositoryProvider.get());
  }

  public static GetCurrentWeatherStationUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new GetCurrentWeatherStationUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller supplies directly.
   */
  public static GetCurrentWeatherStationUseCase newInstance(WeatherRepository weatherRepository) {
    return new GetCurrentWeatherStationUseCase(weatherRepository);
  }
}
