/*
 * Assembles NextButtonAvailableUseCase from three sources: an observer of the current playlist
 * item, an observer of the whole current playlist, and a PlayerProgressUseCase. The factory only
 * stores the providers; nothing is resolved until get(). Each get() resolves them in that order
 * and passes the results straight to the constructor through newInstance, so a new use case is
 * returned on every call.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase;

public final class NextButtonAvailableUseCase_Factory implements Factory<NextButtonAvailableUseCase> {
  /**
   * The item observer and the playlist observer below are distinct types, so mixing up the first
   * two constructor arguments is caught by the compiler.
   */
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<PlayerProgressUseCase> playerProgressUseCaseProvider;

  public NextButtonAvailableUseCase_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayerProgressUseCase> playerProgressUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.playerProgressUseCaseProvider = playerProgressUseCaseProvider;
  }

  @Override
  public NextButtonAvailableUseCase get() {
    // Three provider lookups per call. If the progress provider is PlayerProgressUseCase_Factory,
    // this also constructs a new progress use case along with its dependency lookups.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observeCurrentPlaylistUseCaseProvider.get(), playerProgressUseCaseProvider.get());
  }

  public static NextButtonAvailableUseCase_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<PlayerProgressUseCase> playerProgressUseCaseProvider) {
    return new NextButtonAvailableUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observeCurrentPlaylistUseCaseProvider, playerProgressUseCaseProvider);
  }

  public static NextButtonAvailableUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      PlayerProgressUseCase playerProgressUseCase) {
    return new NextButtonAvailableUseCase(observeCurrentPlaylistItemUseCase, observeCurrentPlaylistUseCase, playerProgressUseCase);
  }
}
