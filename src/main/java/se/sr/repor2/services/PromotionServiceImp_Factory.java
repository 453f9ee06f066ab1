package se.sr.repor2.services;

import providers.Provider;

import coroutines.CoroutineContextProvider;

import factories.Factory;

import se.sr.repor2.api.endpoints.app.PromotionApi;

/**
 * Factory for PromotionServiceImp, taking PromotionApi and the dispatcher provider.
 */
public final class PromotionServiceImp_Factory implements Factory<PromotionServiceImp> {
  private final Provider<PromotionApi> promotionApiProvider;

  private final Provider<CoroutineContextProvider> dispatcherProvider;

  public PromotionServiceImp_Factory(Provider<PromotionApi> promotionApiProvider,
      Provider<CoroutineContextProvider> dispatcherProvider) {
    this.promotionApiProvider = promotionApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PromotionServiceImp get() {
    // Both providers are asked again on every call, and a new service instance results each time.
    return newInstance(promotionApiProvider.get(), dispatcherProvider.get());
  }

  public static PromotionServiceImp_Factory create(Provider<PromotionApi> promotionApiProvider,
      Provider<CoroutineContextProvider> dispatcherProvider) {
    return new PromotionServiceImp_Factory(promotionApiProvider, dispatcherProvider);
  }

  /**
   * Builds the service from already resolved instances and skips the providers entirely.
   */
  public static PromotionServiceImp newInstance(PromotionApi promotionApi,
      CoroutineContextProvider dispatcher) {
    return new PromotionServiceImp(promotionApi, dispatcher);
  }
}
