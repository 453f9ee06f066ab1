/*
 * Builds a PromotionService by taking a PromotionApi from its provider and passing it to the
 * module's providePromotionService method.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.app.PromotionApi;
import se.sr.repor2.services.PromotionService;

public final class PromotionServiceModule_ProvidePromotionServiceFactory implements Factory<PromotionService> {
  private final PromotionServiceModule module;

  /**
   * Held as a Provider, so the PromotionApi is requested only when a service is requested, once
   * per get() call.
   */
  private final Provider<PromotionApi> promotionApiR2Provider;

  public PromotionServiceModule_ProvidePromotionServiceFactory(PromotionServiceModule module,
      Provider<PromotionApi> promotionApiR2Provider) {
    this.module = module;
    this.promotionApiR2Provider = promotionApiR2Provider;
  }

  @Override
  public PromotionService get() {
    // Nothing is cached: each get() reruns the module method.
    return providePromotionService(module, promotionApiR2Provider.get());
  }

  public static PromotionServiceModule_ProvidePromotionServiceFactory create(
      PromotionServiceModule module, Provider<PromotionApi> promotionApiR2Provider) {
    return new PromotionServiceModule_ProvidePromotionServiceFactory(module, promotionApiR2Provider);
  }

  public static PromotionService providePromotionService(PromotionServiceModule instance,
      PromotionApi promotionApiR2) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionService(promotionApiR2));
  }
}
