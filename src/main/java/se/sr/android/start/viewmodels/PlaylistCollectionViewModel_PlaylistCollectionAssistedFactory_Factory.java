package se.sr.android.start.viewmodels;

import sc.b_2;

import yd.a_2;

/**
 * Builds the combined playlist factory by calling its constructor directly, not through the
 * module.
 */
public final class PlaylistCollectionViewModel_PlaylistCollectionAssistedFactory_Factory implements b_2<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> {
  private final a_2<PlaylistCollectionViewModel.TopAssistedFactory> topProvider;

  private final a_2<PlaylistCollectionViewModel.MidAssistedFactory> midProvider;

  private final a_2<PlaylistCollectionViewModel.BotAssistedFactory> botProvider;

  public PlaylistCollectionViewModel_PlaylistCollectionAssistedFactory_Factory(
      a_2<PlaylistCollectionViewModel.TopAssistedFactory> topProvider,
      a_2<PlaylistCollectionViewModel.MidAssistedFactory> midProvider,
      a_2<PlaylistCollectionViewModel.BotAssistedFactory> botProvider) {
    this.topProvider = topProvider;
    this.midProvider = midProvider;
    this.botProvider = botProvider;
  }

  @Override
  public PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory get() {
    // Each provider is read once per get(), in top, mid, bot order.
    return newInstance(topProvider.get(), midProvider.get(), botProvider.get());
  }

  public static PlaylistCollectionViewModel_PlaylistCollectionAssistedFactory_Factory create(
      a_2<PlaylistCollectionViewModel.TopAssistedFactory> topProvider,
      a_2<PlaylistCollectionViewModel.MidAssistedFactory> midProvider,
      a_2<PlaylistCollectionViewModel.BotAssistedFactory> botProvider) {
    return new PlaylistCollectionViewModel_PlaylistCollectionAssistedFactory_Factory(topProvider, midProvider, botProvider);
  }

  /**
   * Takes the three factories in constructor order; swapping them would not compile because each
   * has its own type.
   */
  public static PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory newInstance(
      PlaylistCollectionViewModel.TopAssistedFactory top,
      PlaylistCollectionViewModel.MidAssistedFactory mid,
      PlaylistCollectionViewModel.BotAssistedFactory bot) {
    return new PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory(top, mid, bot);
  }
}
