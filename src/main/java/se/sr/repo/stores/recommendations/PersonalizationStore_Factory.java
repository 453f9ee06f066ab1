/*
 * Builds PersonalizationStore objects from a settings repository and an API module, each fetched
 * from its own Provider. get() resolves both providers and hands the results to newInstance, which
 * calls the store's constructor. create only wraps the two providers in a factory.
 */
package se.sr.repo.stores.recommendations;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.repo.api.ApiModule;

public final class PersonalizationStore_Factory implements Factory<PersonalizationStore> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ApiModule> apiModuleProvider;

  public PersonalizationStore_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ApiModule> apiModuleProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.apiModuleProvider = apiModuleProvider;
  }

  /**
   * Each call asks both providers again, settings repository first, and returns a new store, so
   * this factory keeps no instance of its own.
   */
  @Override
  public PersonalizationStore get() {
    return newInstance(settingsRepositoryProvider.get(), apiModuleProvider.get());
  }

  public static PersonalizationStore_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ApiModule> apiModuleProvider) {
    return new PersonalizationStore_Factory(settingsRepositoryProvider, apiModuleProvider);
  }

  public static PersonalizationStore newInstance(SettingsRepository settingsRepository,
      ApiModule apiModule) {
    return new PersonalizationStore(settingsRepository, apiModule);
  }
}
