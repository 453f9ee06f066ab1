/*
 * Creates ForwardButtonAvailableUseCase objects from a current-playlist observer and a
 * PlayerProgressUseCase. Each get() asks both providers for a value, observer first, and
 * constructs a fresh use case from them.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;

public final class ForwardButtonAvailableUseCase_Factory implements Factory<ForwardButtonAvailableUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  /**
   * Any Provider of PlayerProgressUseCase fits here, including PlayerProgressUseCase_Factory from
   * this package. In that case building one forward-button use case also builds a progress use
   * case together with its own three dependencies.
   */
  private final Provider<PlayerProgressUseCase> playerProgressUseCaseProvider;

  public ForwardButtonAvailableUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayerProgressUseCase> playerProgressUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.playerProgressUseCaseProvider = playerProgressUseCaseProvider;
  }

  @Override
  public ForwardButtonAvailableUseCase get() {
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), playerProgressUseCaseProvider.get());
  }

  public static ForwardButtonAvailableUseCase_Factory create(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayerProgressUseCase> playerProgressUseCaseProvider) {
    return new ForwardButtonAvailableUseCase_Factory(observeCurrentPlaylistUseCaseProvider, playerProgressUseCaseProvider);
  }

  /**
   * Constructs directly from ready objects; create followed by get() ends up here too.
   */
  public static ForwardButtonAvailableUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      PlayerProgressUseCase playerProgressUseCase) {
    return new ForwardButtonAvailableUseCase(observeCurrentPlaylistUseCase, playerProgressUseCase);
  }
}
