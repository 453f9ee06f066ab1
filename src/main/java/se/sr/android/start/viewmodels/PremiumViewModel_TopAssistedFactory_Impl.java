/*
 * Adapts the top premium view-model factory to the premium top assisted-factory interface. create
 * passes the objectId to the delegate's get, which combines it with dependencies fetched from
 * providers on that call and constructs a new view model.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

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
   * Wraps a fresh adapter in InstanceFactory.create to expose it as an Provider provider.
   */
  public static Provider<PremiumViewModel.TopAssistedFactory> create(
      TopPremiumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PremiumViewModel_TopAssistedFactory_Impl(delegateFactory));
  }
}
