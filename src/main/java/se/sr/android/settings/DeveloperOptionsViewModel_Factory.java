/*
 * Constructs DeveloperOptionsViewModel with a FirebaseRemoteConfig taken from a provider. get
 * resolves the provider on every call and delegates to newInstance, which calls the constructor.
 */
package se.sr.android.settings;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class DeveloperOptionsViewModel_Factory implements Factory<DeveloperOptionsViewModel> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public DeveloperOptionsViewModel_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public DeveloperOptionsViewModel get() {
    // Nothing is cached here, so two get calls produce two separate view models.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static DeveloperOptionsViewModel_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new DeveloperOptionsViewModel_Factory(firebaseRemoteConfigProvider);
  }

  public static DeveloperOptionsViewModel newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new DeveloperOptionsViewModel(firebaseRemoteConfig);
  }
}
