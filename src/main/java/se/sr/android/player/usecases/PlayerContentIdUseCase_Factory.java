/*
 * Builds PlayerContentIdUseCase from an observer of the current playlist item and resolves that
 * provider anew on each get(). GetPlayerStateAndContentIdUseCase_Factory,
 * LiveStateButtonUseCase_Factory and PlayListChannelResourceIdUseCase_Factory all take a provider
 * of this use case, so it sits underneath several others.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;

public final class PlayerContentIdUseCase_Factory implements Factory<PlayerContentIdUseCase> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  public PlayerContentIdUseCase_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
  }

  @Override
  public PlayerContentIdUseCase get() {
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get());
  }

  public static PlayerContentIdUseCase_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider) {
    return new PlayerContentIdUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider);
  }

  public static PlayerContentIdUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase) {
    // The constructor receives the observer exactly as the provider returned it.
    return new PlayerContentIdUseCase(observeCurrentPlaylistItemUseCase);
  }
}
