/*
 * Supplies WeatherRepositoryImp built from a StartService and a SettingsRepository. Both are
 * fetched from their providers only when get() runs, and every call builds a new repository around
 * the fetched values. The factory itself holds nothing but the two providers.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.repor2.services.StartService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherRepositoryImp_Factory implements Factory<WeatherRepositoryImp> {
  private final Provider<StartService> startServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public WeatherRepositoryImp_Factory(Provider<StartService> startServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.startServiceProvider = startServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public WeatherRepositoryImp get() {
    // StartService is resolved before SettingsRepository. If a provider fails, the failure
    // propagates out of get() and no repository is built.
    return newInstance(startServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static WeatherRepositoryImp_Factory create(
      Provider<StartService> startServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new WeatherRepositoryImp_Factory(startServiceProvider, settingsRepositoryProvider);
  }

  public static WeatherRepositoryImp newInstance(StartService startService,
      SettingsRepository settingsRepository) {
    return new WeatherRepositoryImp(startService, settingsRepository);
  }
}
