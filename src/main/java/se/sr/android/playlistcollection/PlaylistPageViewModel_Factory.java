package se.sr.android.playlistcollection;

import androidx.lifecycle.b0_2;

import sc.b_2;

import se.sr.android.usecases.GetStoryDetailViewUseCase;
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;

import yd.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistPageViewModel_Factory implements b_2<PlaylistPageViewModel> {
  private final a_2<GetStoryDetailViewUseCase> getPlaylistForDetailPageUseCaseProvider;

  private final a_2<PlaylistPageViewModel.PlaylistResource> resourcesProvider;

  private final a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider;

  // The saved state handle is provided per view model instance, so this factory needs a fresh
  // provider value every time.
  private final a_2<b0_2> savedStateHandleProvider;

  public PlaylistPageViewModel_Factory(
      a_2<GetStoryDetailViewUseCase> getPlaylistForDetailPageUseCaseProvider,
      a_2<PlaylistPageViewModel.PlaylistResource> resourcesProvider,
      a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      a_2<b0_2> savedStateHandleProvider) {
    this.getPlaylistForDetailPageUseCaseProvider = getPlaylistForDetailPageUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.playerLoadPlaylistByIdUseCaseProvider = playerLoadPlaylistByIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaylistPageViewModel get() {
    // Argument order must match the PlaylistPageViewModel constructor exactly, because the
    // parameters are distinct types only by position in newInstance.
    return newInstance(getPlaylistForDetailPageUseCaseProvider.get(), resourcesProvider.get(), observePlayerStateUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get(), playerLoadPlaylistByIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PlaylistPageViewModel_Factory create(
      a_2<GetStoryDetailViewUseCase> getPlaylistForDetailPageUseCaseProvider,
      a_2<PlaylistPageViewModel.PlaylistResource> resourcesProvider,
      a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      a_2<b0_2> savedStateHandleProvider) {
    return new PlaylistPageViewModel_Factory(getPlaylistForDetailPageUseCaseProvider, resourcesProvider, observePlayerStateUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, playerLoadPlaylistByIdUseCaseProvider, savedStateHandleProvider);
  }

  // Parameter order here mirrors the view model constructor, and reordering one without the other
  // breaks compilation or mixes up arguments.
  public static PlaylistPageViewModel newInstance(
      GetStoryDetailViewUseCase getPlaylistForDetailPageUseCase,
      PlaylistPageViewModel.PlaylistResource resources,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      PlayerLoadPlaylistByIdUseCase playerLoadPlaylistByIdUseCase, b0_2 savedStateHandle) {
    return new PlaylistPageViewModel(getPlaylistForDetailPageUseCase, resources, observePlayerStateUseCase, observeCurrentPlaylistItemUseCase, playerLoadPlaylistByIdUseCase, savedStateHandle);
  }
}
