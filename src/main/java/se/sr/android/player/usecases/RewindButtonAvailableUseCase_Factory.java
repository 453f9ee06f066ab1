/*
 * Builds RewindButtonAvailableUseCase from the current-playlist observer, a PlayerProgressUseCase
 * and a Function0<Long> clock. It has the same dependency shape as the previous-button factory:
 * three providers resolved in order on each get(), and a freshly constructed use case returned
 * every time.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;

public final class RewindButtonAvailableUseCase_Factory implements Factory<RewindButtonAvailableUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<PlayerProgressUseCase> progressUseCaseProvider;

  /**
   * The provider yields the clock function itself; evaluating it is left to the use case, so the
   * time is current at each invocation instead of frozen at get().
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  public RewindButtonAvailableUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayerProgressUseCase> progressUseCaseProvider,
      Provider<Function0<Long>> currentTimeProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public RewindButtonAvailableUseCase get() {
    // If PlayerProgressUseCase_Factory backs the progress provider, this call also constructs a
    // new PlayerProgressUseCase with its own clock lookup.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), progressUseCaseProvider.get(), currentTimeProvider.get());
  }

  public static RewindButtonAvailableUseCase_Factory create(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayerProgressUseCase> progressUseCaseProvider,
      Provider<Function0<Long>> currentTimeProvider) {
    return new RewindButtonAvailableUseCase_Factory(observeCurrentPlaylistUseCaseProvider, progressUseCaseProvider, currentTimeProvider);
  }

  public static RewindButtonAvailableUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      PlayerProgressUseCase progressUseCase, Function0<Long> currentTime) {
    return new RewindButtonAvailableUseCase(observeCurrentPlaylistUseCase, progressUseCase, currentTime);
  }
}
