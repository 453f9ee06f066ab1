/*
 * Makes PodPageServiceImp objects from an AppApiR2 endpoint and a CoroutineDispatcher. The
 * constructor keeps the providers without calling them, and get() resolves both and hands them to
 * newInstance.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.app.AppApiR2;

public final class PodPageServiceImp_Factory implements Factory<PodPageServiceImp> {
  private final Provider<AppApiR2> appApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PodPageServiceImp_Factory(Provider<AppApiR2> appApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.appApiProvider = appApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PodPageServiceImp get() {
    // Each invocation builds a new PodPageServiceImp, so state held inside one service instance is
    // not shared with the next.
    return newInstance(appApiProvider.get(), dispatcherProvider.get());
  }

  public static PodPageServiceImp_Factory create(Provider<AppApiR2> appApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PodPageServiceImp_Factory(appApiProvider, dispatcherProvider);
  }

  public static PodPageServiceImp newInstance(AppApiR2 appApi, CoroutineDispatcher dispatcher) {
    return new PodPageServiceImp(appApi, dispatcher);
  }
}
