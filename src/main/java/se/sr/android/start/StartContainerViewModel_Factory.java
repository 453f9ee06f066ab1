/*
 * Dagger Factory for StartContainerViewModel. Each get() resolves a StartApi and a
 * FirebaseRemoteConfig from their Providers and passes both to the constructor through
 * newInstance.
 */
package se.sr.android.start;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.api.StartApi;

import javax.inject.Provider;

public final class StartContainerViewModel_Factory implements Factory<StartContainerViewModel> {
  private final Provider<StartApi> startApiProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public StartContainerViewModel_Factory(Provider<StartApi> startApiProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.startApiProvider = startApiProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public StartContainerViewModel get() {
    // A new ViewModel is created on every call. Keeping one per screen is up to whoever requests
    // it.
    return newInstance(startApiProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static StartContainerViewModel_Factory create(Provider<StartApi> startApiProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new StartContainerViewModel_Factory(startApiProvider, firebaseRemoteConfigProvider);
  }

  public static StartContainerViewModel newInstance(StartApi startApi,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // Argument order must match the StartContainerViewModel constructor: StartApi first, then
    // FirebaseRemoteConfig.
    return new StartContainerViewModel(startApi, firebaseRemoteConfig);
  }
}
