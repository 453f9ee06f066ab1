/*
 * Supplies the combined playlist-collection assisted factory by calling its constructor directly
 * with one top, one mid and one bot assisted factory. The module-based factory for the same type
 * null-checks its result, but here nothing sits between construction and return, so the
 * constructor's result is handed back as is.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistCollectionViewModel_PlaylistCollectionAssistedFactory_Factory implements Factory<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> {
  private final Provider<PlaylistCollectionViewModel.TopAssistedFactory> topProvider;

  private final Provider<PlaylistCollectionViewModel.MidAssistedFactory> midProvider;

  private final Provider<PlaylistCollectionViewModel.BotAssistedFactory> botProvider;

  public PlaylistCollectionViewModel_PlaylistCollectionAssistedFactory_Factory(
      Provider<PlaylistCollectionViewModel.TopAssistedFactory> topProvider,
      Provider<PlaylistCollectionViewModel.MidAssistedFactory> midProvider,
      Provider<PlaylistCollectionViewModel.BotAssistedFactory> botProvider) {
    this.topProvider = topProvider;
    this.midProvider = midProvider;
    this.botProvider = botProvider;
  }

  @Override
  public PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory get() {
    // Each get queries all three providers again, left to right, and builds a new combined
    // factory. Two calls therefore give two distinct instances, even when the providers return
    // shared values.
    return newInstance(topProvider.get(), midProvider.get(), botProvider.get());
  }

  public static PlaylistCollectionViewModel_PlaylistCollectionAssistedFactory_Factory create(
      Provider<PlaylistCollectionViewModel.TopAssistedFactory> topProvider,
      Provider<PlaylistCollectionViewModel.MidAssistedFactory> midProvider,
      Provider<PlaylistCollectionViewModel.BotAssistedFactory> botProvider) {
    return new PlaylistCollectionViewModel_PlaylistCollectionAssistedFactory_Factory(topProvider, midProvider, botProvider);
  }

  public static PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory newInstance(
      PlaylistCollectionViewModel.TopAssistedFactory top,
      PlaylistCollectionViewModel.MidAssistedFactory mid,
      PlaylistCollectionViewModel.BotAssistedFactory bot) {
    return new PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory(top, mid, bot);
  }
}
