package se.sr.android.settings;

import hc.a_2;

import se.sr.core.FirebaseRemoteConfig;

/**
 * Sets the remote config field on a developer options fragment.
 */
public final class DeveloperOptionsFragment_MembersInjector implements a_2<DeveloperOptionsFragment> {
  private final yd.a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public DeveloperOptionsFragment_MembersInjector(
      yd.a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static a_2<DeveloperOptionsFragment> create(
      yd.a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new DeveloperOptionsFragment_MembersInjector(firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(DeveloperOptionsFragment instance) {
    // Reads the provider at injection time, so the fragment gets whatever instance the binding's
    // scope gives.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  public static void injectFirebaseRemoteConfig(DeveloperOptionsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Plain field assignment with no null check.
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
