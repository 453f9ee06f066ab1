/*
 * Supplies GetWeatherUseCase objects to Dagger by pulling a
 * GetAllWeatherStationsForLocalChannelUseCase and a SaveWeatherStationUseCase from two stored
 * providers and passing them to the constructor. The public constructor and create() only store
 * the providers. newInstance() is the path for callers that already hold both dependencies.
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWeatherUseCase_Factory implements Factory<GetWeatherUseCase> {
  private final Provider<GetAllWeatherStationsForLocalChannelUseCase> getAllWeatherStationsForLocalChannelUseCaseProvider;

  private final Provider<SaveWeatherStationUseCase> saveWeatherStationUseCaseProvider;

  public GetWeatherUseCase_Factory(
      Provider<GetAllWeatherStationsForLocalChannelUseCase> getAllWeatherStationsForLocalChannelUseCaseProvider,
      Provider<SaveWeatherStationUseCase> saveWeatherStationUseCaseProvider) {
    this.getAllWeatherStationsForLocalChannelUseCaseProvider = getAllWeatherStationsForLocalChannelUseCaseProvider;
    this.saveWeatherStationUseCaseProvider = saveWeatherStationUseCaseProvider;
  }

  public static GetWeatherUseCase_Factory create(
      Provider<GetAllWeatherStationsForLocalChannelUseCase> getAllWeatherStationsForLocalChannelUseCaseProvider,
      Provider<SaveWeatherStationUseCase> saveWeatherStationUseCaseProvider) {
    return new GetWeatherUseCase_Factory(getAllWeatherStationsForLocalChannelUseCaseProvider, saveWeatherStationUseCaseProvider);
  }

  public static GetWeatherUseCase newInstance(
      GetAllWeatherStationsForLocalChannelUseCase getAllWeatherStationsForLocalChannelUseCase,
      SaveWeatherStationUseCase saveWeatherStationUseCase) {
    return new GetWeatherUseCase(getAllWeatherStationsForLocalChannelUseCase, saveWeatherStationUseCase);
  }

  @Override
  public GetWeatherUseCase get() {
    // Both providers are resolved on every call, in constructor order, so each get() returns a new
    // GetWeatherUseCase. Any sharing of the two dependencies comes from how their providers are
    // scoped.
    return newInstance(getAllWeatherStationsForLocalChannelUseCaseProvider.get(), saveWeatherStationUseCaseProvider.get());
  }
}
