package se.sr.android.start.viewmodels;

import sc.c_2;

import yd.a_2;

/**
 * Adapts the delegate factory to PremiumViewModel.TopAssistedFactory, creating one view model per
 * object id.
 */
public final class PremiumViewModel_TopAssistedFactory_Impl implements PremiumViewModel.TopAssistedFactory {
  private final TopPremiumViewModel_Factory delegateFactory;

  PremiumViewModel_TopAssistedFactory_Impl(TopPremiumViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopPremiumViewModel create(String objectId) {
    return delegateFactory.get(objectId);
  }

  /**
   * Wraps a fresh adapter in c_2.a to expose it as an a_2 provider.
   */
  public static a_2<PremiumViewModel.TopAssistedFactory> create(
      TopPremiumViewModel_Factory delegateFactory) {
    return c_2.a(new PremiumViewModel_TopAssistedFactory_Impl(delegateFactory));
  }
}
