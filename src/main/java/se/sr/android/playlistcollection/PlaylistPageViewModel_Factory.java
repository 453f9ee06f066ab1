/*
 * Assembles PlaylistPageViewModel from six dependencies: a story detail use case, playlist
 * resources, observers for player state and for the current playlist item, a load-by-id use case,
 * and a SavedStateHandle. The constructor and create only store the six providers, and nothing is
 * resolved until get. get fetches one value from each provider in constructor order and forwards
 * them to newInstance. newInstance is the only call to the view model constructor, so any change
 * to that constructor's parameters must be carried into newInstance, get and create together.
 */
package se.sr.android.playlistcollection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import se.sr.android.usecases.GetStoryDetailViewUseCase;
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaylistPageViewModel_Factory implements Factory<PlaylistPageViewModel> {
  // The field name speaks of a playlist, but the type it provides is GetStoryDetailViewUseCase; it
  // becomes the first constructor argument.
  private final Provider<GetStoryDetailViewUseCase> getPlaylistForDetailPageUseCaseProvider;

  private final Provider<PlaylistPageViewModel.PlaylistResource> resourcesProvider;

  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlaylistPageViewModel_Factory(
      Provider<GetStoryDetailViewUseCase> getPlaylistForDetailPageUseCaseProvider,
      Provider<PlaylistPageViewModel.PlaylistResource> resourcesProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Providers are stored as given, with no null checks, so a null provider only fails once get
    // calls it.
    this.getPlaylistForDetailPageUseCaseProvider = getPlaylistForDetailPageUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.playerLoadPlaylistByIdUseCaseProvider = playerLoadPlaylistByIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlaylistPageViewModel get() {
    // Providers are called left to right in constructor order. If any of them throws, construction
    // stops before the view model exists. Every successful call yields a new view model.
    return newInstance(getPlaylistForDetailPageUseCaseProvider.get(), resourcesProvider.get(), observePlayerStateUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get(), playerLoadPlaylistByIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PlaylistPageViewModel_Factory create(
      Provider<GetStoryDetailViewUseCase> getPlaylistForDetailPageUseCaseProvider,
      Provider<PlaylistPageViewModel.PlaylistResource> resourcesProvider,
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<PlayerLoadPlaylistByIdUseCase> playerLoadPlaylistByIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Does no work beyond storing the providers, so calling it never triggers creation of any
    // dependency.
    return new PlaylistPageViewModel_Factory(getPlaylistForDetailPageUseCaseProvider, resourcesProvider, observePlayerStateUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, playerLoadPlaylistByIdUseCaseProvider, savedStateHandleProvider);
  }

  // All six parameters have distinct types, so passing them in the wrong order fails to compile
  // rather than silently swapping values.
  public static PlaylistPageViewModel newInstance(
      GetStoryDetailViewUseCase getPlaylistForDetailPageUseCase,
      PlaylistPageViewModel.PlaylistResource resources,
      ObservePlayerStateUseCase observePlayerStateUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      PlayerLoadPlaylistByIdUseCase playerLoadPlaylistByIdUseCase, SavedStateHandle savedStateHandle) {
    return new PlaylistPageViewModel(getPlaylistForDetailPageUseCase, resources, observePlayerStateUseCase, observeCurrentPlaylistItemUseCase, playerLoadPlaylistByIdUseCase, savedStateHandle);
  }
}
