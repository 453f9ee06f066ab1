/*
 * Creates an NPSRepository from a SettingsRepository and the app's FirebaseRemoteConfig by calling
 * the module's providesNPSRepository method. Nothing is resolved while the factory is built. Each
 * get() call asks both providers, settings first, and then the module, so repeated calls repeat
 * all three steps.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.NPSRepository;

public final class NPSRepositoryModule_ProvidesNPSRepositoryFactory implements Factory<NPSRepository> {
  private final NPSRepositoryModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Provider of the se.sr.core FirebaseRemoteConfig type. It is read only inside get(), so a
   * failure there surfaces at the first request for an NPSRepository, not at construction.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public NPSRepositoryModule_ProvidesNPSRepositoryFactory(NPSRepositoryModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public NPSRepository get() {
    return providesNPSRepository(module, settingsRepositoryProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static NPSRepositoryModule_ProvidesNPSRepositoryFactory create(
      NPSRepositoryModule module, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new NPSRepositoryModule_ProvidesNPSRepositoryFactory(module, settingsRepositoryProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it adds only the null check on
   * the module's result.
   */
  public static NPSRepository providesNPSRepository(NPSRepositoryModule instance,
      SettingsRepository settingsRepository, FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesNPSRepository(settingsRepository, firebaseRemoteConfig));
  }
}
