/*
 * Builds a WeatherRepository from a StartService and a SettingsRepository through the module's
 * providesWeatherRepository method. The factory stores the module and two providers at
 * construction. get resolves both and delegates to the static helper, which applies the null check
 * and which a caller that already has the arguments can also use directly.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.WeatherRepository;
import se.sr.repor2.services.StartService;

public final class WeatherRepositoryModule_ProvidesWeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final WeatherRepositoryModule module;

  private final Provider<StartService> startServiceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public WeatherRepositoryModule_ProvidesWeatherRepositoryFactory(WeatherRepositoryModule module,
      Provider<StartService> startServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.startServiceProvider = startServiceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public WeatherRepository get() {
    // The start service provider is resolved before the settings provider, and nothing is cached,
    // so every get runs the module method again.
    return providesWeatherRepository(module, startServiceProvider.get(), settingsRepositoryProvider.get());
  }

  public static WeatherRepositoryModule_ProvidesWeatherRepositoryFactory create(
      WeatherRepositoryModule module, Provider<StartService> startServiceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new WeatherRepositoryModule_ProvidesWeatherRepositoryFactory(module, startServiceProvider, settingsRepositoryProvider);
  }

  public static WeatherRepository providesWeatherRepository(WeatherRepositoryModule instance,
      StartService startService, SettingsRepository settingsRepository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesWeatherRepository(startService, settingsRepository));
  }
}
