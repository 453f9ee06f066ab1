/*
 * Builds SetDefaultWeatherUseCase for Dagger from the same two dependencies GetWeatherUseCase
 * takes: the use case that lists weather stations for the local channel and the one that saves a
 * station. Both are held as providers and resolved only when get() runs, so the factory can exist
 * before either dependency is built.
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDefaultWeatherUseCase_Factory implements Factory<SetDefaultWeatherUseCase> {
  private final Provider<GetAllWeatherStationsForLocalChannelUseCase> getAllWeatherStationsForLocalChannelUseCaseProvider;

  /**
   * If this provider is SaveWeatherStationUseCase_Factory, each resolution yields a new
   * SaveWeatherStationUseCase even though the factory itself is shared.
   */
  private final Provider<SaveWeatherStationUseCase> saveWeatherStationUseCaseProvider;

  public SetDefaultWeatherUseCase_Factory(
      Provider<GetAllWeatherStationsForLocalChannelUseCase> getAllWeatherStationsForLocalChannelUseCaseProvider,
      Provider<SaveWeatherStationUseCase> saveWeatherStationUseCaseProvider) {
    this.getAllWeatherStationsForLocalChannelUseCaseProvider = getAllWeatherStationsForLocalChannelUseCaseProvider;
    this.saveWeatherStationUseCaseProvider = saveWeatherStationUseCaseProvider;
  }

  public static SetDefaultWeatherUseCase_Factory create(
      Provider<GetAllWeatherStationsForLocalChannelUseCase> getAllWeatherStationsForLocalChannelUseCaseProvider,
      Provider<SaveWeatherStationUseCase> saveWeatherStationUseCaseProvider) {
    return new SetDefaultWeatherUseCase_Factory(getAllWeatherStationsForLocalChannelUseCaseProvider, saveWeatherStationUseCaseProvider);
  }

  public static SetDefaultWeatherUseCase newInstance(
      GetAllWeatherStationsForLocalChannelUseCase getAllWeatherStationsForLocalChannelUseCase,
      SaveWeatherStationUseCase saveWeatherStationUseCase) {
    return new SetDefaultWeatherUseCase(getAllWeatherStationsForLocalChannelUseCase, saveWeatherStationUseCase);
  }

  @Override
  public SetDefaultWeatherUseCase get() {
    // The providers are resolved in constructor parameter order, and each call builds a new use
    // case.
    return newInstance(getAllWeatherStationsForLocalChannelUseCaseProvider.get(), saveWeatherStationUseCaseProvider.get());
  }
}
