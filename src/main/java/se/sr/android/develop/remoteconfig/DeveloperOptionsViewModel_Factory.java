/*
 * Builds DeveloperOptionsViewModel instances, taking the FirebaseRemoteConfig from a provider at
 * each build.
 */
package se.sr.android.develop.remoteconfig;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;

public final class DeveloperOptionsViewModel_Factory implements Factory {
  private final Provider firebaseRemoteConfigProvider;

  public DeveloperOptionsViewModel_Factory(
      Provider firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public DeveloperOptionsViewModel get() {
    // Each call makes a new view model; none is cached here.
    return newInstance((FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
  }

  public static DeveloperOptionsViewModel_Factory create(
      Provider firebaseRemoteConfigProvider) {
    return new DeveloperOptionsViewModel_Factory(firebaseRemoteConfigProvider);
  }

  /**
   * Constructs directly from a given config and skips the provider.
   */
  public static DeveloperOptionsViewModel newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new DeveloperOptionsViewModel(firebaseRemoteConfig);
  }
}
