/*
 * Creates ObserveCurrentSegmentIDUseCase, which depends on the current-playlist-item use case, the
 * player-progress use case and a TableauUseCase from the tableau package. The factory keeps a
 * provider for each and resolves them together in get(), passing them to newInstance in
 * constructor order. Every call yields a new use case, while the lifetimes of its dependencies
 * rest with their providers.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.tableau.TableauUseCase;

public final class ObserveCurrentSegmentIDUseCase_Factory implements Factory<ObserveCurrentSegmentIDUseCase> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  /**
   * TableauUseCase is the only dependency here from outside the player observe package;
   * ObserveTodaysPlayableSegmentsUseCase takes it too.
   */
  private final Provider<TableauUseCase> tableauUseCaseProvider;

  public ObserveCurrentSegmentIDUseCase_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<TableauUseCase> tableauUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.tableauUseCaseProvider = tableauUseCaseProvider;
  }

  @Override
  public ObserveCurrentSegmentIDUseCase get() {
    // Providers are asked left to right; an exception from any of them propagates out of get() and
    // no use case is returned.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), tableauUseCaseProvider.get());
  }

  public static ObserveCurrentSegmentIDUseCase_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<TableauUseCase> tableauUseCaseProvider) {
    return new ObserveCurrentSegmentIDUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerProgressUseCaseProvider, tableauUseCaseProvider);
  }

  public static ObserveCurrentSegmentIDUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      TableauUseCase tableauUseCase) {
    return new ObserveCurrentSegmentIDUseCase(observeCurrentPlaylistItemUseCase, observePlayerProgressUseCase, tableauUseCase);
  }
}
