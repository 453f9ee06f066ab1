/*
 * Builds GetAllWeatherStationsForLocalChannelUseCase objects for Dagger by resolving a
 * WeatherRepositoryImpl from the stored provider each time get() runs. create() only wraps the
 * provider in a factory. newInstance() takes a repository the caller has already resolved and
 * skips the provider.
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllWeatherStationsForLocalChannelUseCase_Factory implements Factory<GetAllWeatherStationsForLocalChannelUseCase> {
  private final Provider<WeatherRepositoryImpl> weatherRepositoryProvider;

  public GetAllWeatherStationsForLocalChannelUseCase_Factory(
      Provider<WeatherRepositoryImpl> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  public static GetAllWeatherStationsForLocalChannelUseCase_Factory create(
      Provider<WeatherRepositoryImpl> weatherRepositoryProvider) {
    return new GetAllWeatherStationsForLocalChannelUseCase_Factory(weatherRepositoryProvider);
  }

  public static GetAllWeatherStationsForLocalChannelUseCase newInstance(
      WeatherRepositoryImpl weatherRepository) {
    return new GetAllWeatherStationsForLocalChannelUseCase(weatherRepository);
  }

  @Override
  public GetAllWeatherStationsForLocalChannelUseCase get() {
    // Each call builds a new use case, and the repository is shared only if its provider is
    // scoped.
    return newInstance(weatherRepositoryProvider.get());
  }
}
