/*
 * Builds NPSRepositoryImp objects for Dagger from a SettingsRepository provider and a
 * FirebaseRemoteConfig provider. get() resolves both when called, settings first, and passes them
 * to newInstance, which invokes the constructor. create is a static equivalent of the constructor.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;

public final class NPSRepositoryImp_Factory implements Factory<NPSRepositoryImp> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public NPSRepositoryImp_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public NPSRepositoryImp get() {
    // Neither dependency is resolved until this call, so constructing the factory does not need
    // settings or remote config to be ready.
    return newInstance(settingsRepositoryProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static NPSRepositoryImp_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new NPSRepositoryImp_Factory(settingsRepositoryProvider, firebaseRemoteConfigProvider);
  }

  public static NPSRepositoryImp newInstance(SettingsRepository settingsRepository,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new NPSRepositoryImp(settingsRepository, firebaseRemoteConfig);
  }
}
