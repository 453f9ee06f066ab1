package se.sr.android.start.viewmodels;

import sc.c_2;

import yd.a_2;

/**
 * Implements BotAssistedFactory by forwarding to the bottom playlist factory.
 */
public final class PlaylistCollectionViewModel_BotAssistedFactory_Impl implements PlaylistCollectionViewModel.BotAssistedFactory {
  private final BotPlaylistCollectionViewModel_Factory delegateFactory;

  PlaylistCollectionViewModel_BotAssistedFactory_Impl(
      BotPlaylistCollectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The return type narrows to BotPlaylistCollectionViewModel; the shelfId is passed through
   * unchanged.
   */
  @Override
  public BotPlaylistCollectionViewModel create(String shelfId) {
    return delegateFactory.get(shelfId);
  }

  /**
   * Wraps the single instance through c_2.a so it can be injected where an a_2 is expected.
   */
  public static a_2<PlaylistCollectionViewModel.BotAssistedFactory> create(
      BotPlaylistCollectionViewModel_Factory delegateFactory) {
    return c_2.a(new PlaylistCollectionViewModel_BotAssistedFactory_Impl(delegateFactory));
  }
}
