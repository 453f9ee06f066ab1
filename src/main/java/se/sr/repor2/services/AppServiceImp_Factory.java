/*
 * Builds AppServiceImp objects by pairing an AppApiR2 endpoint with a FirebaseCrashlytics
 * instance, each taken from its own Provider. The providers are only stored when the factory is
 * made, and they are read when get() runs.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import se.sr.repor2.api.endpoints.app.AppApiR2;

public final class AppServiceImp_Factory implements Factory<AppServiceImp> {
  private final Provider<AppApiR2> appApiR2Provider;

  private final Provider<FirebaseCrashlytics> firebaseProvider;

  public AppServiceImp_Factory(Provider<AppApiR2> appApiR2Provider,
      Provider<FirebaseCrashlytics> firebaseProvider) {
    this.appApiR2Provider = appApiR2Provider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public AppServiceImp get() {
    // Each call constructs a new AppServiceImp. Whether the API and crash reporter are shared
    // between those services depends only on how the two providers are bound.
    return newInstance(appApiR2Provider.get(), firebaseProvider.get());
  }

  public static AppServiceImp_Factory create(Provider<AppApiR2> appApiR2Provider,
      Provider<FirebaseCrashlytics> firebaseProvider) {
    return new AppServiceImp_Factory(appApiR2Provider, firebaseProvider);
  }

  public static AppServiceImp newInstance(AppApiR2 appApiR2, FirebaseCrashlytics firebase) {
    return new AppServiceImp(appApiR2, firebase);
  }
}
