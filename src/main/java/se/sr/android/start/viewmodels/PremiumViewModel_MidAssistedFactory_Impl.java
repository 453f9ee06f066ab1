/*
 * Adapts the mid premium view-model factory to the premium mid assisted-factory interface. create
 * hands the caller's objectId straight to the delegate's get and returns its result unchanged.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PremiumViewModel_MidAssistedFactory_Impl implements PremiumViewModel.MidAssistedFactory {
  private final MidPremiumViewModel_Factory delegateFactory;

  PremiumViewModel_MidAssistedFactory_Impl(MidPremiumViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MidPremiumViewModel create(String objectId) {
    // Nothing is cached: each call goes to the delegate again, and the adapter keeps the same
    // delegate for its whole life.
    return delegateFactory.get(objectId);
  }

  /**
   * Wraps a fresh adapter in InstanceFactory.create to expose it as an Provider provider.
   */
  public static Provider<PremiumViewModel.MidAssistedFactory> create(
      MidPremiumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PremiumViewModel_MidAssistedFactory_Impl(delegateFactory));
  }
}
