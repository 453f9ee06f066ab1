package se.sr.android.develop.remoteconfig;

import N2.a_2;

import se.sr.core.FirebaseRemoteConfig;

/**
 * Sets the remote config field on an existing fragment instead of constructing it.
 */
public final class DeveloperOptionsFragment_MembersInjector implements a_2 {
  private final F3.a_2 firebaseRemoteConfigProvider;

  public DeveloperOptionsFragment_MembersInjector(
      F3.a_2 firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static a_2 create(
      F3.a_2 firebaseRemoteConfigProvider) {
    return new DeveloperOptionsFragment_MembersInjector(firebaseRemoteConfigProvider);
  }

  /**
   * This untyped entry point casts, so passing any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DeveloperOptionsFragment) instance);
  }

  public void injectMembers(DeveloperOptionsFragment instance) {
    // A fresh get() is made on every call, so what is injected depends on the provider's scoping.
    injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private.
   */
  public static void injectFirebaseRemoteConfig(DeveloperOptionsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
