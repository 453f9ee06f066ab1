/*
 * Adapts the bottom premium view-model factory to the premium bottom assisted-factory interface.
 * create forwards each objectId to the delegate's get and returns whatever that builds.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PremiumViewModel_BottomAssistedFactory_Impl implements PremiumViewModel.BottomAssistedFactory {
  private final BottomPremiumViewModel_Factory delegateFactory;

  PremiumViewModel_BottomAssistedFactory_Impl(BottomPremiumViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BottomPremiumViewModel create(String objectId) {
    // Every create call on this adapter shares the one delegate, so its providers serve all view
    // models it makes.
    return delegateFactory.get(objectId);
  }

  /**
   * Wraps a fresh adapter in InstanceFactory.create to expose it as an Provider provider.
   */
  public static Provider<PremiumViewModel.BottomAssistedFactory> create(
      BottomPremiumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PremiumViewModel_BottomAssistedFactory_Impl(delegateFactory));
  }
}
