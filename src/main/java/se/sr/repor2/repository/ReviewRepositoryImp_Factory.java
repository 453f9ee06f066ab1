/*
 * Builds ReviewRepositoryImp from a SettingsRepository and a FirebaseRemoteConfig, each fetched
 * through its own provider when get() is called. The factory keeps only the two providers, so
 * building it through create() or the public constructor resolves nothing. Every get() call
 * returns a new repository, and its two dependencies are whatever instances the providers return
 * at that moment.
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
public final class ReviewRepositoryImp_Factory implements Factory<ReviewRepositoryImp> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ReviewRepositoryImp_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public ReviewRepositoryImp get() {
    return newInstance(settingsRepositoryProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static ReviewRepositoryImp_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ReviewRepositoryImp_Factory(settingsRepositoryProvider, firebaseRemoteConfigProvider);
  }

  // Used by get() and by callers that already hold both dependencies, so the repository is
  // constructed in one place.
  public static ReviewRepositoryImp newInstance(SettingsRepository settingsRepository,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new ReviewRepositoryImp(settingsRepository, firebaseRemoteConfig);
  }
}
