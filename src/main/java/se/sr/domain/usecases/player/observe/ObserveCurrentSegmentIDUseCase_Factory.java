package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.usecases.tableau.TableauUseCase;

/**
 * Factory for ObserveCurrentSegmentIDUseCase; combines the current playlist item, player progress
 * and TableauUseCase.
 */
public final class ObserveCurrentSegmentIDUseCase_Factory implements b_2<ObserveCurrentSegmentIDUseCase> {
  private final a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final a_2<TableauUseCase> tableauUseCaseProvider;

  public ObserveCurrentSegmentIDUseCase_Factory(
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      a_2<TableauUseCase> tableauUseCaseProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.tableauUseCaseProvider = tableauUseCaseProvider;
  }

  @Override
  public ObserveCurrentSegmentIDUseCase get() {
    // Providers resolve in item, progress, tableau order, matching the constructor; each call
    // creates a fresh use case and fresh dependencies unless the providers reuse them.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), tableauUseCaseProvider.get());
  }

  public static ObserveCurrentSegmentIDUseCase_Factory create(
      a_2<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      a_2<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      a_2<TableauUseCase> tableauUseCaseProvider) {
    return new ObserveCurrentSegmentIDUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerProgressUseCaseProvider, tableauUseCaseProvider);
  }

  /**
   * Keep this parameter order in step with the ObserveCurrentSegmentIDUseCase constructor.
   */
  public static ObserveCurrentSegmentIDUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      TableauUseCase tableauUseCase) {
    return new ObserveCurrentSegmentIDUseCase(observeCurrentPlaylistItemUseCase, observePlayerProgressUseCase, tableauUseCase);
  }
}
