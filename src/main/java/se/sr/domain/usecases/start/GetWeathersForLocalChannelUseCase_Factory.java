/*
 * Builds GetWeathersForLocalChannelUseCase instances for Dagger from a WeatherRepository provider,
 * which is held for the factory's lifetime and resolved on each get().
 */
package se.sr.domain.usecases.start;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.WeatherRepository;

public final class GetWeathersForLocalChannelUseCase_Factory implements Factory<GetWeathersForLocalChannelUseCase> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public GetWeathersForLocalChannelUseCase_Factory(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    // Only the provider is kept; the repository itself is not looked up until a use case is
    // requested.
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public GetWeathersForLocalChannelUseCase get() {
    return newInstance(weatherRepositoryProvider.get());
  }

  public static GetWeathersForLocalChannelUseCase_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new GetWeathersForLocalChannelUseCase_Factory(weatherRepositoryProvider);
  }

  /**
   * Constructs the use case around a repository passed in by the caller, bypassing the provider.
   */
  public static GetWeathersForLocalChannelUseCase newInstance(WeatherRepository weatherRepository) {
    return new GetWeathersForLocalChannelUseCase(weatherRepository);
  }
}
