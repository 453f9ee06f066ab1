/*
 * Builds GetPlayerStateAndContentIdUseCase by pairing a player-state observer with a
 * PlayerContentIdUseCase. The second dependency can come from PlayerContentIdUseCase_Factory, so
 * one get() here may also build that use case and resolve its playlist-item observer. Every call
 * constructs a new object.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase;

public final class GetPlayerStateAndContentIdUseCase_Factory implements Factory<GetPlayerStateAndContentIdUseCase> {
  private final Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider;

  private final Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider;

  public GetPlayerStateAndContentIdUseCase_Factory(
      Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider,
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    this.playerStateUseCaseProvider = playerStateUseCaseProvider;
    this.playerContentIdUseCaseProvider = playerContentIdUseCaseProvider;
  }

  @Override
  public GetPlayerStateAndContentIdUseCase get() {
    // The player-state provider is resolved first, then the content-id provider, matching the
    // constructor's parameter order.
    return newInstance(playerStateUseCaseProvider.get(), playerContentIdUseCaseProvider.get());
  }

  public static GetPlayerStateAndContentIdUseCase_Factory create(
      Provider<ObservePlayerStateUseCase> playerStateUseCaseProvider,
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    return new GetPlayerStateAndContentIdUseCase_Factory(playerStateUseCaseProvider, playerContentIdUseCaseProvider);
  }

  public static GetPlayerStateAndContentIdUseCase newInstance(
      ObservePlayerStateUseCase playerStateUseCase, PlayerContentIdUseCase playerContentIdUseCase) {
    return new GetPlayerStateAndContentIdUseCase(playerStateUseCase, playerContentIdUseCase);
  }
}
