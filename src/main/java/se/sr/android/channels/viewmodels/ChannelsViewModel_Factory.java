/*
 * Builds ChannelsViewModel instances from nine Providers, one per constructor argument. create
 * only stores the Providers, so no dependency is resolved until get runs. get pulls one value from
 * each Provider in constructor order and passes them to newInstance, which does nothing but call
 * the constructor. The time source arrives as a Function0 returning Long, a function to call
 * rather than a fixed number, so the view model gets the time by calling it.
 */
package se.sr.android.channels.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.android.usecases.channel.GetAllChannelsUseCase;
import se.sr.android.usecases.channel.GetLatestPlayedChannelUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.android.usecases.tableau.GetAllCurrentPlayingEpisodeUseCase;
import se.sr.android.usecases.tableau.GetTableauForSingleDayChannelUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelsViewModel_Factory implements Factory<ChannelsViewModel> {
  // Hands over a callable Function0, so each call can give a different time; a binding that
  // returns a constant makes the view model see a fixed time.
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  // EmergencyChannelsResources is a type nested in ChannelsViewModel and is bound and fetched like
  // any other dependency.
  private final Provider<ChannelsViewModel.EmergencyChannelsResources> emergencyChannelsResourcesProvider;

  private final Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider;

  private final Provider<GetLatestPlayedChannelUseCase> getLatestPlayedChannelUseCaseProvider;

  private final Provider<GetAllCurrentPlayingEpisodeUseCase> getAllCurrentPlayingEpisodeUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  // Last of the nine Providers; the field order here matches the constructor order used by get and
  // newInstance.
  private final Provider<GetTableauForSingleDayChannelUseCase> getTableauForSingleDayChannelUseCaseProvider;

  public ChannelsViewModel_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<ChannelsViewModel.EmergencyChannelsResources> emergencyChannelsResourcesProvider,
      Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider,
      Provider<GetLatestPlayedChannelUseCase> getLatestPlayedChannelUseCaseProvider,
      Provider<GetAllCurrentPlayingEpisodeUseCase> getAllCurrentPlayingEpisodeUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<GetTableauForSingleDayChannelUseCase> getTableauForSingleDayChannelUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.emergencyChannelsResourcesProvider = emergencyChannelsResourcesProvider;
    this.getAllChannelsUseCaseProvider = getAllChannelsUseCaseProvider;
    this.getLatestPlayedChannelUseCaseProvider = getLatestPlayedChannelUseCaseProvider;
    this.getAllCurrentPlayingEpisodeUseCaseProvider = getAllCurrentPlayingEpisodeUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.getTableauForSingleDayChannelUseCaseProvider = getTableauForSingleDayChannelUseCaseProvider;
  }

  @Override
  public ChannelsViewModel get() {
    // Each call asks all nine Providers and constructs a new view model; nothing is cached here,
    // so reuse must come from whoever calls get. Arguments are fetched left to right, and if one
    // Provider throws, those before it have already been asked and no view model is built.
    return newInstance(currentTimeProvider.get(), playPlaylistUseCaseProvider.get(), emergencyChannelsResourcesProvider.get(), getAllChannelsUseCaseProvider.get(), getLatestPlayedChannelUseCaseProvider.get(), getAllCurrentPlayingEpisodeUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerStateUseCaseProvider.get(), getTableauForSingleDayChannelUseCaseProvider.get());
  }

  // Static entry point used by the component; it stores the nine Providers as given and resolves
  // none of them.
  public static ChannelsViewModel_Factory create(
      Provider<Function0<Long>> currentTimeProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<ChannelsViewModel.EmergencyChannelsResources> emergencyChannelsResourcesProvider,
      Provider<GetAllChannelsUseCase> getAllChannelsUseCaseProvider,
      Provider<GetLatestPlayedChannelUseCase> getLatestPlayedChannelUseCaseProvider,
      Provider<GetAllCurrentPlayingEpisodeUseCase> getAllCurrentPlayingEpisodeUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<GetTableauForSingleDayChannelUseCase> getTableauForSingleDayChannelUseCaseProvider) {
    return new ChannelsViewModel_Factory(currentTimeProvider, playPlaylistUseCaseProvider, emergencyChannelsResourcesProvider, getAllChannelsUseCaseProvider, getLatestPlayedChannelUseCaseProvider, getAllCurrentPlayingEpisodeUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider, getTableauForSingleDayChannelUseCaseProvider);
  }

  // Builds the view model from ready values without any Provider, which suits a caller that
  // already holds the dependencies. The parameter order must stay in step with ChannelsViewModel's
  // constructor and with get, since both pass values by position.
  public static ChannelsViewModel newInstance(Function0<Long> currentTime,
      PlayPlaylistUseCase ppuc, ChannelsViewModel.EmergencyChannelsResources emergencyChannelsResources,
      GetAllChannelsUseCase gacuc, GetLatestPlayedChannelUseCase glpcuc,
      GetAllCurrentPlayingEpisodeUseCase getAllCurrentPlayingEpisodeUseCase,
      ObserveCurrentPlaylistItemUseCase ocpiuc, ObservePlayerStateUseCase opsuc,
      GetTableauForSingleDayChannelUseCase gtfscuc) {
    return new ChannelsViewModel(currentTime, ppuc, emergencyChannelsResources, gacuc, glpcuc, getAllCurrentPlayingEpisodeUseCase, ocpiuc, opsuc, gtfscuc);
  }
}
