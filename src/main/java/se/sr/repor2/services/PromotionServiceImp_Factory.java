/*
 * Creates PromotionServiceImp objects from a PromotionApi endpoint and a CoroutineDispatcher. The
 * factory stores the providers and resolves them only inside get(), which delegates to
 * newInstance.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.app.PromotionApi;

public final class PromotionServiceImp_Factory implements Factory<PromotionServiceImp> {
  private final Provider<PromotionApi> promotionApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PromotionServiceImp_Factory(Provider<PromotionApi> promotionApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.promotionApiProvider = promotionApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PromotionServiceImp get() {
    // A new PromotionServiceImp is constructed per call. Whether calls share one PromotionApi or
    // dispatcher is decided by the providers' own bindings, not here.
    return newInstance(promotionApiProvider.get(), dispatcherProvider.get());
  }

  public static PromotionServiceImp_Factory create(Provider<PromotionApi> promotionApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PromotionServiceImp_Factory(promotionApiProvider, dispatcherProvider);
  }

  public static PromotionServiceImp newInstance(PromotionApi promotionApi,
      CoroutineDispatcher dispatcher) {
    return new PromotionServiceImp(promotionApi, dispatcher);
  }
}
