/*
 * Creates AppTranscriptServiceImp objects from an AppApiTranscript and a CoroutineDispatcher. The
 * constructor and create() just keep the two providers, and get() resolves them and delegates to
 * the static newInstance. This keeps the construction rule in one place.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.app.AppApiTranscript;

public final class AppTranscriptServiceImp_Factory implements Factory<AppTranscriptServiceImp> {
  private final Provider<AppApiTranscript> appApiTranscriptProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AppTranscriptServiceImp_Factory(Provider<AppApiTranscript> appApiTranscriptProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appApiTranscriptProvider = appApiTranscriptProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppTranscriptServiceImp get() {
    // A null provider handed to the constructor goes unnoticed until this line. Calling get() on
    // it here throws a NullPointerException.
    return newInstance(appApiTranscriptProvider.get(), dispatcherProvider.get());
  }

  public static AppTranscriptServiceImp_Factory create(
      Provider<AppApiTranscript> appApiTranscriptProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AppTranscriptServiceImp_Factory(appApiTranscriptProvider, dispatcherProvider);
  }

  public static AppTranscriptServiceImp newInstance(AppApiTranscript appApiTranscript,
      CoroutineDispatcher dispatcher) {
    return new AppTranscriptServiceImp(appApiTranscript, dispatcher);
  }
}
