/*
 * Builds WeatherStationSelectionViewModel objects for Dagger. The constructor stores four
 * providers, and each get() call asks every provider for one value and passes the results to
 * newInstance, which calls the view model constructor. create is a static equivalent of the
 * constructor that takes the same parameters in the same order. The providers are raw types, so
 * get() casts each value, and a provider bound to the wrong type fails with ClassCastException
 * inside get(), not when the factory is built.
 */
package se.sr.android.channels.selection;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

import se.sr.domain.usecases.start.GetCurrentWeatherStationUseCase;
import se.sr.domain.usecases.start.GetWeathersForLocalChannelUseCase;
import se.sr.domain.usecases.start.SaveWeatherStationUseCase;

public final class WeatherStationSelectionViewModel_Factory implements Factory {
  private final Provider savedStateHandleProvider;

  private final Provider getCurrentWeatherStationUseCaseProvider;

  private final Provider saveWeatherStationUseCaseProvider;

  private final Provider getWeathersForLocalChannelUseCaseProvider;

  public WeatherStationSelectionViewModel_Factory(
      Provider savedStateHandleProvider,
      Provider getCurrentWeatherStationUseCaseProvider,
      Provider saveWeatherStationUseCaseProvider,
      Provider getWeathersForLocalChannelUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCurrentWeatherStationUseCaseProvider = getCurrentWeatherStationUseCaseProvider;
    this.saveWeatherStationUseCaseProvider = saveWeatherStationUseCaseProvider;
    this.getWeathersForLocalChannelUseCaseProvider = getWeathersForLocalChannelUseCaseProvider;
  }

  @Override
  public WeatherStationSelectionViewModel get() {
    // Each provider is queried once per call, in constructor-parameter order. Whether a call
    // yields a new object or a shared one depends on that provider's binding, not on this factory.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetCurrentWeatherStationUseCase) getCurrentWeatherStationUseCaseProvider.get(), (SaveWeatherStationUseCase) saveWeatherStationUseCaseProvider.get(), (GetWeathersForLocalChannelUseCase) getWeathersForLocalChannelUseCaseProvider.get());
  }

  public static WeatherStationSelectionViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider getCurrentWeatherStationUseCaseProvider,
      Provider saveWeatherStationUseCaseProvider,
      Provider getWeathersForLocalChannelUseCaseProvider) {
    return new WeatherStationSelectionViewModel_Factory(savedStateHandleProvider, getCurrentWeatherStationUseCaseProvider, saveWeatherStationUseCaseProvider, getWeathersForLocalChannelUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without providers.
   * The argument order must match the view model constructor, because the values are forwarded
   * unchanged.
   */
  public static WeatherStationSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCurrentWeatherStationUseCase getCurrentWeatherStationUseCase,
      SaveWeatherStationUseCase saveWeatherStationUseCase,
      GetWeathersForLocalChannelUseCase getWeathersForLocalChannelUseCase) {
    return new WeatherStationSelectionViewModel(savedStateHandle, getCurrentWeatherStationUseCase, saveWeatherStationUseCase, getWeathersForLocalChannelUseCase);
  }
}
