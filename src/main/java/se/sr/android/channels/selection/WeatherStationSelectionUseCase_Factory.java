/*
 * Dagger factory for WeatherStationSelectionUseCase: it keeps a provider of the concrete
 * WeatherRepositoryImpl, and each get() takes a repository from it and builds a new use case.
 */
package se.sr.android.channels.selection;

import dagger.internal.Factory;

import se.sr.repo.stores.start.WeatherRepositoryImpl;

import javax.inject.Provider;

public final class WeatherStationSelectionUseCase_Factory implements Factory<WeatherStationSelectionUseCase> {
  private final Provider<WeatherRepositoryImpl> repoProvider;

  public WeatherStationSelectionUseCase_Factory(Provider<WeatherRepositoryImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WeatherStationSelectionUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Each call returns a new factory; unlike a no-dependency factory, nothing here is cached as a
   * single shared instance.
   */
  public static WeatherStationSelectionUseCase_Factory create(
      Provider<WeatherRepositoryImpl> repoProvider) {
    return new WeatherStationSelectionUseCase_Factory(repoProvider);
  }

  public static WeatherStationSelectionUseCase newInstance(WeatherRepositoryImpl repo) {
    return new WeatherStationSelectionUseCase(repo);
  }
}
