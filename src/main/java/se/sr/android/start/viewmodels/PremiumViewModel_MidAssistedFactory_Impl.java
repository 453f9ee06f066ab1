package se.sr.android.start.viewmodels;

import sc.c_2;

import yd.a_2;

/**
 * Adapts the delegate factory to PremiumViewModel.MidAssistedFactory, creating one view model per
 * object id.
 */
public final class PremiumViewModel_MidAssistedFactory_Impl implements PremiumViewModel.MidAssistedFactory {
  private final MidPremiumViewModel_Factory delegateFactory;

  PremiumViewModel_MidAssistedFactory_Impl(MidPremiumViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MidPremiumViewModel create(String objectId) {
    return delegateFactory.get(objectId);
  }

  /**
   * Wraps a fresh adapter in c_2.a to expose it as an a_2 provider.
   */
  public static a_2<PremiumViewModel.MidAssistedFactory> create(
      MidPremiumViewModel_Factory delegateFactory) {
    return c_2.a(new PremiumViewModel_MidAssistedFactory_Impl(delegateFactory));
  }
}
