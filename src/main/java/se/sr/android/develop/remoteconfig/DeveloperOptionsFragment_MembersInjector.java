/*
 * Fills the firebaseRemoteConfig field of a DeveloperOptionsFragment from a provider.
 */
package se.sr.android.develop.remoteconfig;

import dagger.MembersInjector;

import se.sr.core.FirebaseRemoteConfig;
import javax.inject.Provider;

public final class DeveloperOptionsFragment_MembersInjector implements MembersInjector {
  private final Provider firebaseRemoteConfigProvider;

  public DeveloperOptionsFragment_MembersInjector(
      Provider firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  public static MembersInjector create(
      Provider firebaseRemoteConfigProvider) {
    return new DeveloperOptionsFragment_MembersInjector(firebaseRemoteConfigProvider);
  }

  /**
   * Untyped entry point of MembersInjector; any argument that is not a DeveloperOptionsFragment
   * fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DeveloperOptionsFragment) instance);
  }

  public void injectMembers(DeveloperOptionsFragment instance) {
    // Calls the provider on every injection, so each fragment gets whatever that provider returns
    // at that moment.
    injectFirebaseRemoteConfig(instance, (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
  }

  /**
   * Static, so callers can set the field without a provider; the direct write needs the field to
   * be visible within this package.
   */
  public static void injectFirebaseRemoteConfig(DeveloperOptionsFragment instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
