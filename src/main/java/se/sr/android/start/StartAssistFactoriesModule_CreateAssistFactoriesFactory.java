/*
 * Dagger Factory that builds StartAssistFactories through StartAssistFactoriesModule.INSTANCE from
 * three assisted ViewModel factories: premium, channels and playlist collection. get() resolves
 * each Provider and passes the three values to the static createAssistFactories. That static
 * method can also be called directly by code that already holds the resolved factories.
 */
package se.sr.android.start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.android.start.viewmodels.ChannelsViewModel;
import se.sr.android.start.viewmodels.PlaylistCollectionViewModel;
import se.sr.android.start.viewmodels.PremiumViewModel;

import javax.inject.Provider;

public final class StartAssistFactoriesModule_CreateAssistFactoriesFactory implements Factory<StartAssistFactories> {
  /**
   * The providers are only stored here. Nothing is resolved until get() runs, so creating this
   * factory is cheap and cannot fail on missing dependencies.
   */
  private final Provider<PremiumViewModel.PremiumAssistFactory> premiumProvider;

  private final Provider<ChannelsViewModel.AssistedFactory> channelsProvider;

  private final Provider<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> playlistCollectionsProvider;

  public StartAssistFactoriesModule_CreateAssistFactoriesFactory(
      Provider<PremiumViewModel.PremiumAssistFactory> premiumProvider,
      Provider<ChannelsViewModel.AssistedFactory> channelsProvider,
      Provider<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> playlistCollectionsProvider) {
    this.premiumProvider = premiumProvider;
    this.channelsProvider = channelsProvider;
    this.playlistCollectionsProvider = playlistCollectionsProvider;
  }

  @Override
  public StartAssistFactories get() {
    // Providers are resolved in the order premium, channels, playlist collection. If one throws,
    // the ones after it are not called.
    return createAssistFactories(premiumProvider.get(), channelsProvider.get(), playlistCollectionsProvider.get());
  }

  public static StartAssistFactoriesModule_CreateAssistFactoriesFactory create(
      Provider<PremiumViewModel.PremiumAssistFactory> premiumProvider,
      Provider<ChannelsViewModel.AssistedFactory> channelsProvider,
      Provider<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> playlistCollectionsProvider) {
    return new StartAssistFactoriesModule_CreateAssistFactoriesFactory(premiumProvider, channelsProvider, playlistCollectionsProvider);
  }

  public static StartAssistFactories createAssistFactories(PremiumViewModel.PremiumAssistFactory premiumProvider,
      ChannelsViewModel.AssistedFactory channelsProvider,
      PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory playlistCollectionsProvider) {
    // The parameters keep the Provider suffix in their names but hold already resolved factories.
    // A null module result raises NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(StartAssistFactoriesModule.INSTANCE.createAssistFactories(premiumProvider, channelsProvider, playlistCollectionsProvider));
  }
}
