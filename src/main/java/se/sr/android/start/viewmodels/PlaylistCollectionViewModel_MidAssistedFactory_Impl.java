/*
 * Adapts MidPlaylistCollectionViewModel_Factory to the
 * PlaylistCollectionViewModel.MidAssistedFactory interface, so callers holding only the interface
 * can build a view model per shelf id. Its create(shelfId) forwards to the delegate's get.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlaylistCollectionViewModel_MidAssistedFactory_Impl implements PlaylistCollectionViewModel.MidAssistedFactory {
  private final MidPlaylistCollectionViewModel_Factory delegateFactory;

  PlaylistCollectionViewModel_MidAssistedFactory_Impl(
      MidPlaylistCollectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The delegate calls new each time, so every shelf id yields a separate view model instance.
   */
  @Override
  public MidPlaylistCollectionViewModel create(String shelfId) {
    return delegateFactory.get(shelfId);
  }

  /**
   * Wraps the single instance through InstanceFactory.create so it can be injected where an Provider is expected.
   */
  public static Provider<PlaylistCollectionViewModel.MidAssistedFactory> create(
      MidPlaylistCollectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaylistCollectionViewModel_MidAssistedFactory_Impl(delegateFactory));
  }
}
