package se.sr.repor2.services;

import providers.Provider;

import coroutines.CoroutineContextProvider;

import factories.Factory;

import se.sr.repor2.api.endpoints.start.StartApi;

/**
 * Factory for StartServiceImp, taking StartApi and the dispatcher provider.
 */
public final class StartServiceImp_Factory implements Factory<StartServiceImp> {
  private final Provider<StartApi> startApiProvider;

  private final Provider<CoroutineContextProvider> dispatcherProvider;

  public StartServiceImp_Factory(Provider<StartApi> startApiProvider,
      Provider<CoroutineContextProvider> dispatcherProvider) {
    this.startApiProvider = startApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartServiceImp get() {
    // Each call resolves both providers and creates a new StartServiceImp.
    return newInstance(startApiProvider.get(), dispatcherProvider.get());
  }

  public static StartServiceImp_Factory create(Provider<StartApi> startApiProvider,
      Provider<CoroutineContextProvider> dispatcherProvider) {
    return new StartServiceImp_Factory(startApiProvider, dispatcherProvider);
  }

  /**
   * Direct construction from ready instances, with no provider lookup.
   */
  public static StartServiceImp newInstance(StartApi startApi, CoroutineContextProvider dispatcher) {
    return new StartServiceImp(startApi, dispatcher);
  }
}
