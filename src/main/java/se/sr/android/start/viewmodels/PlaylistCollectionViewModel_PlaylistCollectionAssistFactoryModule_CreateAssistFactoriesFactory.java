/*
 * Builds the combined playlist-collection assisted factory. It pulls one top, one mid and one bot
 * assisted factory from their providers and passes them to the module's createAssistFactories
 * method. The instance get path and the static createAssistFactories path end at the same module
 * call, so both apply the same null check. Beyond the three providers fixed at construction, no
 * state is kept.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistCollectionViewModel_PlaylistCollectionAssistFactoryModule_CreateAssistFactoriesFactory implements Factory<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> {
  /**
   * The three providers are stored once and never replaced. Each one is asked for a value on every
   * get call, and nothing is cached here.
   */
  private final Provider<PlaylistCollectionViewModel.TopAssistedFactory> topProvider;

  private final Provider<PlaylistCollectionViewModel.MidAssistedFactory> midProvider;

  private final Provider<PlaylistCollectionViewModel.BotAssistedFactory> botProvider;

  public PlaylistCollectionViewModel_PlaylistCollectionAssistFactoryModule_CreateAssistFactoriesFactory(
      Provider<PlaylistCollectionViewModel.TopAssistedFactory> topProvider,
      Provider<PlaylistCollectionViewModel.MidAssistedFactory> midProvider,
      Provider<PlaylistCollectionViewModel.BotAssistedFactory> botProvider) {
    this.topProvider = topProvider;
    this.midProvider = midProvider;
    this.botProvider = botProvider;
  }

  @Override
  public PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in top, mid, bot order.
    // If the module returns null, this call throws a NullPointerException instead of returning.
    return createAssistFactories(topProvider.get(), midProvider.get(), botProvider.get());
  }

  public static PlaylistCollectionViewModel_PlaylistCollectionAssistFactoryModule_CreateAssistFactoriesFactory create(
      Provider<PlaylistCollectionViewModel.TopAssistedFactory> topProvider,
      Provider<PlaylistCollectionViewModel.MidAssistedFactory> midProvider,
      Provider<PlaylistCollectionViewModel.BotAssistedFactory> botProvider) {
    return new PlaylistCollectionViewModel_PlaylistCollectionAssistFactoryModule_CreateAssistFactoriesFactory(topProvider, midProvider, botProvider);
  }

  /**
   * The module result goes through Preconditions.checkNotNullFromProvides before it is returned, so callers receive what that call
   * gives back, not the raw module value.
   */
  public static PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory createAssistFactories(
      PlaylistCollectionViewModel.TopAssistedFactory top,
      PlaylistCollectionViewModel.MidAssistedFactory mid,
      PlaylistCollectionViewModel.BotAssistedFactory bot) {
    return Preconditions.checkNotNullFromProvides(PlaylistCollectionViewModel.PlaylistCollectionAssistFactoryModule.INSTANCE.createAssistFactories(top, mid, bot));
  }
}
