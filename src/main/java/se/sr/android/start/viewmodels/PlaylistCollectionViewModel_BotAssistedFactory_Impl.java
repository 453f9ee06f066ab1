/*
 * Adapts BotPlaylistCollectionViewModel_Factory to the
 * PlaylistCollectionViewModel.BotAssistedFactory interface, so code that knows only the interface
 * can build a view model for a shelf id. create(shelfId) forwards to the held factory's get.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlaylistCollectionViewModel_BotAssistedFactory_Impl implements PlaylistCollectionViewModel.BotAssistedFactory {
  private final BotPlaylistCollectionViewModel_Factory delegateFactory;

  PlaylistCollectionViewModel_BotAssistedFactory_Impl(
      BotPlaylistCollectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Every call yields a new view model from the delegate; nothing is cached here.
   */
  @Override
  public BotPlaylistCollectionViewModel create(String shelfId) {
    return delegateFactory.get(shelfId);
  }

  /**
   * Wraps the single instance through InstanceFactory.create so it can be injected where an Provider is expected.
   */
  public static Provider<PlaylistCollectionViewModel.BotAssistedFactory> create(
      BotPlaylistCollectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaylistCollectionViewModel_BotAssistedFactory_Impl(delegateFactory));
  }
}
