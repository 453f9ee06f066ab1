package se.sr.android.start.viewmodels;

import sc.c_2;

import yd.a_2;

/**
 * Adapts the delegate factory to PremiumViewModel.BottomAssistedFactory, creating one view model
 * per object id.
 */
public final class PremiumViewModel_BottomAssistedFactory_Impl implements PremiumViewModel.BottomAssistedFactory {
  private final BottomPremiumViewModel_Factory delegateFactory;

  PremiumViewModel_BottomAssistedFactory_Impl(BottomPremiumViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BottomPremiumViewModel create(String objectId) {
    return delegateFactory.get(objectId);
  }

  /**
   * Wraps a fresh adapter in c_2.a to expose it as an a_2 provider.
   */
  public static a_2<PremiumViewModel.BottomAssistedFactory> create(
      BottomPremiumViewModel_Factory delegateFactory) {
    return c_2.a(new PremiumViewModel_BottomAssistedFactory_Impl(delegateFactory));
  }
}
