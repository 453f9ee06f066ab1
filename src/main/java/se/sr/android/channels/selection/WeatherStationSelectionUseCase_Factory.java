package se.sr.android.channels.selection;

import sc.b_2;

import se.sr.repo.stores.start.WeatherRepositoryImpl;

import yd.a_2;

/**
 * Takes the concrete WeatherRepositoryImpl, so the component must bind that class itself, not an
 * interface.
 */
public final class WeatherStationSelectionUseCase_Factory implements b_2<WeatherStationSelectionUseCase> {
  private final a_2<WeatherRepositoryImpl> repoProvider;

  public WeatherStationSelectionUseCase_Factory(a_2<WeatherRepositoryImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Each call asks the provider afresh; whether the repository is shared depends on its binding.
   */
  @Override
  public WeatherStationSelectionUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static WeatherStationSelectionUseCase_Factory create(
      a_2<WeatherRepositoryImpl> repoProvider) {
    return new WeatherStationSelectionUseCase_Factory(repoProvider);
  }

  public static WeatherStationSelectionUseCase newInstance(WeatherRepositoryImpl repo) {
    return new WeatherStationSelectionUseCase(repo);
  }
}
