/*
 * Builds LocalChannelListViewModel instances from six Providers, one per constructor argument.
 * create just stores the Providers, so nothing is resolved until get is called. get then takes one
 * value from each Provider in constructor order and passes them to newInstance, which only invokes
 * the constructor. The current time comes in as a Function0 returning Long, so the view model
 * receives a function to call rather than a single timestamp.
 */
package se.sr.android.channels.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.android.usecases.channel.GetLocalChannelsUseCase;
import se.sr.android.usecases.player.control.PlayPlaylistUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.android.usecases.tableau.GetTableauForChannelUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalChannelListViewModel_Factory implements Factory<LocalChannelListViewModel> {
  // A callable Function0 rather than a value, so successive calls can return different times;
  // binding a constant-returning function pins the time the view model sees.
  private final Provider<Function0<Long>> currentTimeProvider;

  private final Provider<GetLocalChannelsUseCase> getLocalChannelsUseCaseProvider;

  private final Provider<GetTableauForChannelUseCase> getTableauForChannelUseCaseProvider;

  private final Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  // Last of the six Providers; the field order mirrors the constructor order used by get and
  // newInstance.
  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  public LocalChannelListViewModel_Factory(Provider<Function0<Long>> currentTimeProvider,
      Provider<GetLocalChannelsUseCase> getLocalChannelsUseCaseProvider,
      Provider<GetTableauForChannelUseCase> getTableauForChannelUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.getLocalChannelsUseCaseProvider = getLocalChannelsUseCaseProvider;
    this.getTableauForChannelUseCaseProvider = getTableauForChannelUseCaseProvider;
    this.playPlaylistUseCaseProvider = playPlaylistUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
  }

  @Override
  public LocalChannelListViewModel get() {
    // Each call fetches from all six Providers and creates a new view model, with no caching here.
    // Values are requested left to right, so a Provider that throws stops construction after the
    // earlier ones have already been asked.
    return newInstance(currentTimeProvider.get(), getLocalChannelsUseCaseProvider.get(), getTableauForChannelUseCaseProvider.get(), playPlaylistUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerStateUseCaseProvider.get());
  }

  // Static entry point for the component; it keeps the Providers as given and resolves none of
  // them.
  public static LocalChannelListViewModel_Factory create(
      Provider<Function0<Long>> currentTimeProvider,
      Provider<GetLocalChannelsUseCase> getLocalChannelsUseCaseProvider,
      Provider<GetTableauForChannelUseCase> getTableauForChannelUseCaseProvider,
      Provider<PlayPlaylistUseCase> playPlaylistUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider) {
    return new LocalChannelListViewModel_Factory(currentTimeProvider, getLocalChannelsUseCaseProvider, getTableauForChannelUseCaseProvider, playPlaylistUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, observePlayerStateUseCaseProvider);
  }

  // Constructs the view model from values already in hand, skipping the Providers; keep the
  // parameter order matched to LocalChannelListViewModel's constructor and to get, which pass
  // arguments by position.
  public static LocalChannelListViewModel newInstance(Function0<Long> currentTime,
      GetLocalChannelsUseCase getLocalChannelsUseCase,
      GetTableauForChannelUseCase getTableauForChannelUseCase, PlayPlaylistUseCase ppuc,
      ObserveCurrentPlaylistItemUseCase ocpiuc, ObservePlayerStateUseCase opsuc) {
    return new LocalChannelListViewModel(currentTime, getLocalChannelsUseCase, getTableauForChannelUseCase, ppuc, ocpiuc, opsuc);
  }
}
