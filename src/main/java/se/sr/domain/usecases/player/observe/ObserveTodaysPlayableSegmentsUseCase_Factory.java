package se.sr.domain.usecases.player.observe;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.usecases.tableau.TableauUseCase;

/**
 * Factory for ObserveTodaysPlayableSegmentsUseCase; note TableauUseCase comes first here, unlike
 * in ObserveCurrentSegmentIDUseCase_Factory.
 */
public final class ObserveTodaysPlayableSegmentsUseCase_Factory implements b_2<ObserveTodaysPlayableSegmentsUseCase> {
  private final a_2<TableauUseCase> tableauUseCaseProvider;

  private final a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  public ObserveTodaysPlayableSegmentsUseCase_Factory(
      a_2<TableauUseCase> tableauUseCaseProvider,
      a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider) {
    this.tableauUseCaseProvider = tableauUseCaseProvider;
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
  }

  @Override
  public ObserveTodaysPlayableSegmentsUseCase get() {
    // Tableau resolves before the current playlist, matching the constructor order.
    return newInstance(tableauUseCaseProvider.get(), observeCurrentPlaylistUseCaseProvider.get());
  }

  public static ObserveTodaysPlayableSegmentsUseCase_Factory create(
      a_2<TableauUseCase> tableauUseCaseProvider,
      a_2<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider) {
    return new ObserveTodaysPlayableSegmentsUseCase_Factory(tableauUseCaseProvider, observeCurrentPlaylistUseCaseProvider);
  }

  /**
   * Keep the tableau, playlist order aligned with the use case constructor.
   */
  public static ObserveTodaysPlayableSegmentsUseCase newInstance(
      TableauUseCase tableauUseCase,
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase) {
    return new ObserveTodaysPlayableSegmentsUseCase(tableauUseCase, observeCurrentPlaylistUseCase);
  }
}
