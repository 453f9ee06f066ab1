/*
 * Supplies PreviousButtonAvailableUseCase with the current-playlist observer, a
 * PlayerProgressUseCase and a clock function. get() resolves all three providers in declaration
 * order and constructs a new use case each time. PlayerProgressUseCase also takes a
 * Function0<Long>, so both objects receive a clock, each from its own provider.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function0;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;

public final class PreviousButtonAvailableUseCase_Factory implements Factory<PreviousButtonAvailableUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<PlayerProgressUseCase> progressUseCaseProvider;

  /**
   * Yields a function, not a timestamp; the use case reads the time each time it invokes it.
   */
  private final Provider<Function0<Long>> currentTimeProvider;

  public PreviousButtonAvailableUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayerProgressUseCase> progressUseCaseProvider,
      Provider<Function0<Long>> currentTimeProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.progressUseCaseProvider = progressUseCaseProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public PreviousButtonAvailableUseCase get() {
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), progressUseCaseProvider.get(), currentTimeProvider.get());
  }

  public static PreviousButtonAvailableUseCase_Factory create(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayerProgressUseCase> progressUseCaseProvider,
      Provider<Function0<Long>> currentTimeProvider) {
    return new PreviousButtonAvailableUseCase_Factory(observeCurrentPlaylistUseCaseProvider, progressUseCaseProvider, currentTimeProvider);
  }

  /**
   * Parameter order and types match RewindButtonAvailableUseCase_Factory.newInstance, so both
   * button use cases are built from the same three kinds of input.
   */
  public static PreviousButtonAvailableUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      PlayerProgressUseCase progressUseCase, Function0<Long> currentTime) {
    return new PreviousButtonAvailableUseCase(observeCurrentPlaylistUseCase, progressUseCase, currentTime);
  }
}
