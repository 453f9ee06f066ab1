/*
 * Builds PeachCollectorWrapper for Dagger from the Application, an IBuildConfigProvider and a
 * FirebaseRemoteConfig. Unlike the module-backed factories, it calls the class constructor
 * directly through newInstance and checks neither the arguments nor the result for null. Providers
 * are stored at construction and resolved only when get() runs.
 */
package se.sr.metrics.personalization;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.utils.IBuildConfigProvider;

public final class PeachCollectorWrapper_Factory implements Factory<PeachCollectorWrapper> {
  private final Provider<Application> applicationProvider;

  private final Provider<IBuildConfigProvider> configProvider;

  /**
   * Typed as se.sr.core.FirebaseRemoteConfig, a class in the app's core package, not the Firebase
   * SDK type of the same simple name.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public PeachCollectorWrapper_Factory(Provider<Application> applicationProvider,
      Provider<IBuildConfigProvider> configProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public PeachCollectorWrapper get() {
    // Resolution order is application, then config, then remote config. A provider that throws
    // stops construction before any wrapper exists.
    return newInstance(applicationProvider.get(), configProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static PeachCollectorWrapper_Factory create(Provider<Application> applicationProvider,
      Provider<IBuildConfigProvider> configProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new PeachCollectorWrapper_Factory(applicationProvider, configProvider, firebaseRemoteConfigProvider);
  }

  public static PeachCollectorWrapper newInstance(Application application,
      IBuildConfigProvider configProvider, FirebaseRemoteConfig firebaseRemoteConfig) {
    return new PeachCollectorWrapper(application, configProvider, firebaseRemoteConfig);
  }
}
