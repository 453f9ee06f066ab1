package se.sr.android.start.viewmodels;

import sc.c_2;

import yd.a_2;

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
   * Wraps the single instance through c_2.a so it can be injected where an a_2 is expected.
   */
  public static a_2<ChannelsViewModel.AssistedFactory> create(
      ChannelsViewModel_Factory delegateFactory) {
    return c_2.a(new ChannelsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
