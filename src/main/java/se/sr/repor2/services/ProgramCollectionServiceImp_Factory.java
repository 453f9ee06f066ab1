/*
 * Supplies ProgramCollectionServiceImp with an AppApiR2 endpoint and a CoroutineDispatcher. The
 * two providers are stored at construction and read only when get() is called. get() then builds a
 * fresh service through newInstance.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.app.AppApiR2;

public final class ProgramCollectionServiceImp_Factory implements Factory<ProgramCollectionServiceImp> {
  private final Provider<AppApiR2> appApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProgramCollectionServiceImp_Factory(Provider<AppApiR2> appApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appApiProvider = appApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProgramCollectionServiceImp get() {
    // A null provider is not rejected earlier. It surfaces here as a NullPointerException when
    // get() is called on it.
    return newInstance(appApiProvider.get(), dispatcherProvider.get());
  }

  public static ProgramCollectionServiceImp_Factory create(Provider<AppApiR2> appApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProgramCollectionServiceImp_Factory(appApiProvider, dispatcherProvider);
  }

  public static ProgramCollectionServiceImp newInstance(AppApiR2 appApi,
      CoroutineDispatcher dispatcher) {
    return new ProgramCollectionServiceImp(appApi, dispatcher);
  }
}
