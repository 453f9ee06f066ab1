package se.sr.android.start.viewmodels;

import sc.c_2;

import yd.a_2;

/**
 * Implements MidAssistedFactory by forwarding to the mid playlist factory.
 */
public final class PlaylistCollectionViewModel_MidAssistedFactory_Impl implements PlaylistCollectionViewModel.MidAssistedFactory {
  private final MidPlaylistCollectionViewModel_Factory delegateFactory;

  PlaylistCollectionViewModel_MidAssistedFactory_Impl(
      MidPlaylistCollectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The return type narrows to MidPlaylistCollectionViewModel; the shelfId is passed through
   * unchanged.
   */
  @Override
  public MidPlaylistCollectionViewModel create(String shelfId) {
    return delegateFactory.get(shelfId);
  }

  /**
   * Wraps the single instance through c_2.a so it can be injected where an a_2 is expected.
   */
  public static a_2<PlaylistCollectionViewModel.MidAssistedFactory> create(
      MidPlaylistCollectionViewModel_Factory delegateFactory) {
    return c_2.a(new PlaylistCollectionViewModel_MidAssistedFactory_Impl(delegateFactory));
  }
}
