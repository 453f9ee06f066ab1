/*
 * Dagger Factory that builds StartAssistFactories by calling its constructor directly with the
 * premium, channels and playlist collection assisted factories. It yields the same type as
 * StartAssistFactoriesModule_CreateAssistFactoriesFactory, but that class goes through the module
 * and null-checks its result, while this one does not need to. The static newInstance lets callers
 * that already hold the three factories build an instance without any Providers.
 */
package se.sr.android.start;

import dagger.internal.Factory;

import se.sr.android.start.viewmodels.ChannelsViewModel;
import se.sr.android.start.viewmodels.PlaylistCollectionViewModel;
import se.sr.android.start.viewmodels.PremiumViewModel;

import javax.inject.Provider;

public final class StartAssistFactories_Factory implements Factory<StartAssistFactories> {
  private final Provider<PremiumViewModel.PremiumAssistFactory> premiumProvider;

  private final Provider<ChannelsViewModel.AssistedFactory> channelsProvider;

  private final Provider<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> playlistCollectionProvider;

  public StartAssistFactories_Factory(Provider<PremiumViewModel.PremiumAssistFactory> premiumProvider,
      Provider<ChannelsViewModel.AssistedFactory> channelsProvider,
      Provider<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> playlistCollectionProvider) {
    this.premiumProvider = premiumProvider;
    this.channelsProvider = channelsProvider;
    this.playlistCollectionProvider = playlistCollectionProvider;
  }

  @Override
  public StartAssistFactories get() {
    // Every get() resolves all three providers and constructs a new StartAssistFactories. Nothing
    // is cached in this class.
    return newInstance(premiumProvider.get(), channelsProvider.get(), playlistCollectionProvider.get());
  }

  public static StartAssistFactories_Factory create(Provider<PremiumViewModel.PremiumAssistFactory> premiumProvider,
      Provider<ChannelsViewModel.AssistedFactory> channelsProvider,
      Provider<PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory> playlistCollectionProvider) {
    return new StartAssistFactories_Factory(premiumProvider, channelsProvider, playlistCollectionProvider);
  }

  public static StartAssistFactories newInstance(PremiumViewModel.PremiumAssistFactory premiumProvider,
      ChannelsViewModel.AssistedFactory channelsProvider,
      PlaylistCollectionViewModel.PlaylistCollectionAssistedFactory playlistCollectionProvider) {
    // No null check is needed here because a constructor call never returns null.
    return new StartAssistFactories(premiumProvider, channelsProvider, playlistCollectionProvider);
  }
}
