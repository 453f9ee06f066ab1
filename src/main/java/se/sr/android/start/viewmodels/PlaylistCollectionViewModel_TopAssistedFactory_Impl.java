package se.sr.android.start.viewmodels;

import sc.c_2;

import yd.a_2;

/**
 * Adapts the delegate factory to the TopAssistedFactory interface so a view model can be created
 * from an object id.
 */
public final class PlaylistCollectionViewModel_TopAssistedFactory_Impl implements PlaylistCollectionViewModel.TopAssistedFactory {
  private final TopPlaylistCollectionViewModel_Factory delegateFactory;

  PlaylistCollectionViewModel_TopAssistedFactory_Impl(TopPlaylistCollectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopPlaylistCollectionViewModel create(String objectId) {
    // The object id is the only per-call input; every other dependency comes from the delegate's
    // providers.
    return delegateFactory.get(objectId);
  }

  /**
   * Wraps the adapter with c_2.a so it can be handed out where an a_2 provider is expected.
   */
  public static a_2<PlaylistCollectionViewModel.TopAssistedFactory> create(
      TopPlaylistCollectionViewModel_Factory delegateFactory) {
    return c_2.a(new PlaylistCollectionViewModel_TopAssistedFactory_Impl(delegateFactory));
  }
}
