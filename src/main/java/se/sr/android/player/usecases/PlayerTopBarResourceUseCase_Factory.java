/*
 * Produces PlayerTopBarResourceUseCase from the current-playlist observer and a
 * PlayListChannelResourceIdUseCase. That second dependency is itself built on
 * PlayerContentIdUseCase, which is built on the current-playlist-item observer. So when each
 * provider is this package's factory, a single get() here walks a chain of three factories, and a
 * new top-bar use case is constructed on every call.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;

public final class PlayerTopBarResourceUseCase_Factory implements Factory<PlayerTopBarResourceUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<PlayListChannelResourceIdUseCase> playListChannelResourceIdUseCaseProvider;

  public PlayerTopBarResourceUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayListChannelResourceIdUseCase> playListChannelResourceIdUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.playListChannelResourceIdUseCaseProvider = playListChannelResourceIdUseCaseProvider;
  }

  @Override
  public PlayerTopBarResourceUseCase get() {
    // The playlist observer is resolved first, then the channel resource-id use case and anything
    // beneath it.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), playListChannelResourceIdUseCaseProvider.get());
  }

  public static PlayerTopBarResourceUseCase_Factory create(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayListChannelResourceIdUseCase> playListChannelResourceIdUseCaseProvider) {
    return new PlayerTopBarResourceUseCase_Factory(observeCurrentPlaylistUseCaseProvider, playListChannelResourceIdUseCaseProvider);
  }

  public static PlayerTopBarResourceUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      PlayListChannelResourceIdUseCase playListChannelResourceIdUseCase) {
    return new PlayerTopBarResourceUseCase(observeCurrentPlaylistUseCase, playListChannelResourceIdUseCase);
  }
}
