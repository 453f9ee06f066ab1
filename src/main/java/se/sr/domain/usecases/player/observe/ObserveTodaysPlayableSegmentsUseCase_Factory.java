/*
 * Provides ObserveTodaysPlayableSegmentsUseCase, combining a TableauUseCase with the
 * current-playlist use case. Both come from providers held in fields and are resolved during each
 * get(). They then pass through newInstance to the constructor, so each call returns a new
 * instance.
 */
package se.sr.domain.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.tableau.TableauUseCase;

public final class ObserveTodaysPlayableSegmentsUseCase_Factory implements Factory<ObserveTodaysPlayableSegmentsUseCase> {
  private final Provider<TableauUseCase> tableauUseCaseProvider;

  /**
   * ObserveCurrentlyPlayableSegmentsUseCase also needs the current-playlist use case type, and it
   * in turn depends on this use case.
   */
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  public ObserveTodaysPlayableSegmentsUseCase_Factory(
      Provider<TableauUseCase> tableauUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider) {
    this.tableauUseCaseProvider = tableauUseCaseProvider;
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
  }

  @Override
  public ObserveTodaysPlayableSegmentsUseCase get() {
    // The tableau provider is resolved before the playlist provider, matching the constructor's
    // parameter order.
    return newInstance(tableauUseCaseProvider.get(), observeCurrentPlaylistUseCaseProvider.get());
  }

  public static ObserveTodaysPlayableSegmentsUseCase_Factory create(
      Provider<TableauUseCase> tableauUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider) {
    return new ObserveTodaysPlayableSegmentsUseCase_Factory(tableauUseCaseProvider, observeCurrentPlaylistUseCaseProvider);
  }

  public static ObserveTodaysPlayableSegmentsUseCase newInstance(
      TableauUseCase tableauUseCase,
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase) {
    return new ObserveTodaysPlayableSegmentsUseCase(tableauUseCase, observeCurrentPlaylistUseCase);
  }
}
