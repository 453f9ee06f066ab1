package se.sr.android.start.viewmodels;

import sc.b_2;
import sc.d_2;

import yd.a_2;

/**
 * Builds the combined playlist factory through the module's createAssistFactories, taking the top,
 * mid and bottom factories from separate providers.
 */
public final class PlaylistCollectionViewModel_PlaylistCollectionAssistFactoryModule_CreateAssistFactoriesFactory implements b_2<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> {
  private final a_2<PlaylistCollectionViewModel.TopAssistedFactory> topProvider;

  private final a_2<PlaylistCollectionViewModel.MidAssistedFactory> midProvider;

  private final a_2<PlaylistCollectionViewModel.BotAssistedFactory> botProvider;

  public PlaylistCollectionViewModel_PlaylistCollectionAssistFactoryModule_CreateAssistFactoriesFactory(
      a_2<PlaylistCollectionViewModel.TopAssistedFactory> topProvider,
      a_2<PlaylistCollectionViewModel.MidAssistedFactory> midProvider,
      a_2<PlaylistCollectionViewModel.BotAssistedFactory> botProvider) {
    this.topProvider = topProvider;
    this.midProvider = midProvider;
    this.botProvider = botProvider;
  }

  @Override
  public PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory get() {
    // The three providers are read in top, mid, bot order on every call, so each get() asks each
    // provider afresh.
    return createAssistFactories(topProvider.get(), midProvider.get(), botProvider.get());
  }

  public static PlaylistCollectionViewModel_PlaylistCollectionAssistFactoryModule_CreateAssistFactoriesFactory create(
      a_2<PlaylistCollectionViewModel.TopAssistedFactory> topProvider,
      a_2<PlaylistCollectionViewModel.MidAssistedFactory> midProvider,
      a_2<PlaylistCollectionViewModel.BotAssistedFactory> botProvider) {
    return new PlaylistCollectionViewModel_PlaylistCollectionAssistFactoryModule_CreateAssistFactoriesFactory(topProvider, midProvider, botProvider);
  }

  /**
   * The module result goes through d_2.d before it is returned, so callers receive what that call
   * gives back, not the raw module value.
   */
  public static PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory createAssistFactories(
      PlaylistCollectionViewModel.TopAssistedFactory top,
      PlaylistCollectionViewModel.MidAssistedFactory mid,
      PlaylistCollectionViewModel.BotAssistedFactory bot) {
    // The parameters are passed on in the same top, mid, bot order the module method declares.
    return d_2.d(PlaylistCollectionViewModel.PlaylistCollectionAssistFactoryModule.INSTANCE.createAssistFactories(top, mid, bot));
  }
}
