package se.sr.android.settings;

import sc.b_2;

import se.sr.core.FirebaseRemoteConfig;

import yd.a_2;

/**
 * Creates DeveloperOptionsViewModel from the remote config provider.
 */
public final class DeveloperOptionsViewModel_Factory implements b_2<DeveloperOptionsViewModel> {
  private final a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public DeveloperOptionsViewModel_Factory(
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public DeveloperOptionsViewModel get() {
    // Asks for a remote config on every get().
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static DeveloperOptionsViewModel_Factory create(
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new DeveloperOptionsViewModel_Factory(firebaseRemoteConfigProvider);
  }

  public static DeveloperOptionsViewModel newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new DeveloperOptionsViewModel(firebaseRemoteConfig);
  }
}
