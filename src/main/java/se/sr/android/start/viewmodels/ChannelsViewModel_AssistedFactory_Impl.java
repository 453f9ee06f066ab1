package se.sr.android.start.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements ChannelsViewModel.AssistedFactory by forwarding to the generated factory.
 */
public final class ChannelsViewModel_AssistedFactory_Impl implements ChannelsViewModel.AssistedFactory {
  private final ChannelsViewModel_Factory delegateFactory;

  ChannelsViewModel_AssistedFactory_Impl(ChannelsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelsViewModel create(String shelfId) {
    return delegateFactory.get(shelfId);
  }

  /**
   * Wraps the single instance through InstanceFactory.create so it can be injected where an Provider is expected.
   */
  public static Provider<ChannelsViewModel.AssistedFactory> create(
      ChannelsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
