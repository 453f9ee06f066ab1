/*
 * Supplies StartRepositoryImp objects built from a SettingsRepository and a FirebaseRemoteConfig,
 * each obtained from its provider during get(). Building the factory only stores the providers.
 * Each get() returns a new repository, so a single shared instance has to come from a scope or
 * caching wrapper outside this class.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartRepositoryImp_Factory implements Factory<StartRepositoryImp> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public StartRepositoryImp_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public StartRepositoryImp get() {
    return newInstance(settingsRepositoryProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static StartRepositoryImp_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new StartRepositoryImp_Factory(settingsRepositoryProvider, firebaseRemoteConfigProvider);
  }

  // The settings argument is named appSettings here, but it is the same SettingsRepository that
  // get() draws from settingsRepositoryProvider.
  public static StartRepositoryImp newInstance(SettingsRepository appSettings,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new StartRepositoryImp(appSettings, firebaseRemoteConfig);
  }
}
