/*
 * Injects a FirebaseRemoteConfig into DeveloperOptionsFragment. injectMembers takes one value from
 * firebaseRemoteConfigProvider per call and hands it to the static injectFirebaseRemoteConfig,
 * which assigns the fragment's field.
 */
package se.sr.android.settings;

import dagger.MembersInjector;

import se.sr.core.FirebaseRemoteConfig;
import javax.inject.Provider;

public final class DeveloperOptionsFragment_MembersInjector implements MembersInjector<DeveloperOptionsFragment> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public DeveloperOptionsFragment_MembersInjector(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector<DeveloperOptionsFragment> create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new DeveloperOptionsFragment_MembersInjector(firebaseRemoteConfigProvider);
  }

  @Override
  public void injectMembers(DeveloperOptionsFragment instance) {
    // Runs once per injectMembers call. Injecting the same fragment twice replaces the earlier
    // config with whatever the provider returns next.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  public static void injectFirebaseRemoteConfig(DeveloperOptionsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
