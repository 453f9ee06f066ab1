/*
 * Adapts the top playlist view-model factory to the top assisted-factory interface. create
 * forwards the caller's objectId to the delegate's get, which pairs it with provider-fetched
 * dependencies to build a new view model.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlaylistCollectionViewModel_TopAssistedFactory_Impl implements PlaylistCollectionViewModel.TopAssistedFactory {
  private final TopPlaylistCollectionViewModel_Factory delegateFactory;

  PlaylistCollectionViewModel_TopAssistedFactory_Impl(TopPlaylistCollectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopPlaylistCollectionViewModel create(String objectId) {
    // objectId is not checked here, so whatever the caller passes reaches the view model
    // constructor unchanged.
    return delegateFactory.get(objectId);
  }

  /**
   * Wraps the adapter with InstanceFactory.create so it can be handed out where an Provider provider is expected.
   */
  public static Provider<PlaylistCollectionViewModel.TopAssistedFactory> create(
      TopPlaylistCollectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaylistCollectionViewModel_TopAssistedFactory_Impl(delegateFactory));
  }
}
