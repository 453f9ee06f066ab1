package se.sr.android.develop.remoteconfig;

import F3.a_2;

import Y2.b_2;

import se.sr.core.FirebaseRemoteConfig;

/**
 * Builds a new view model on every get(), using whatever config instance the provider returns at
 * that moment.
 */
public final class DeveloperOptionsViewModel_Factory implements b_2 {
  private final a_2 firebaseRemoteConfigProvider;

  public DeveloperOptionsViewModel_Factory(
      a_2 firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public DeveloperOptionsViewModel get() {
    return newInstance((FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
  }

  public static DeveloperOptionsViewModel_Factory create(
      a_2 firebaseRemoteConfigProvider) {
    return new DeveloperOptionsViewModel_Factory(firebaseRemoteConfigProvider);
  }

  /**
   * Lets callers build the view model with a config of their choice, bypassing the provider.
   */
  public static DeveloperOptionsViewModel newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new DeveloperOptionsViewModel(firebaseRemoteConfig);
  }
}
