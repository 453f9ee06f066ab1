/*
 * Adapts ProgramPromotionViewModel_Factory to ProgramPromotionViewModel.Factory by turning
 * create(promotion) into delegateFactory.get(promotion). The static create and
 * createFactoryProvider each wrap one adapter in an InstanceFactory and differ only in the
 * Provider type they return.
 */
package se.sr.android.promotions.programpromotion;

import dagger.internal.InstanceFactory;

import se.sr.domain.models.promotion.ProgramPromotion;

public final class ProgramPromotionViewModel_Factory_Impl implements ProgramPromotionViewModel.Factory {
  private final ProgramPromotionViewModel_Factory delegateFactory;

  ProgramPromotionViewModel_Factory_Impl(ProgramPromotionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProgramPromotionViewModel create(ProgramPromotion promotion) {
    return delegateFactory.get(promotion);
  }

  public static javax.inject.Provider<ProgramPromotionViewModel.Factory> create(
      ProgramPromotionViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, so all injection sites share one
    // factory.
    return InstanceFactory.create(new ProgramPromotionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<ProgramPromotionViewModel.Factory> createFactoryProvider(
      ProgramPromotionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProgramPromotionViewModel_Factory_Impl(delegateFactory));
  }
}
