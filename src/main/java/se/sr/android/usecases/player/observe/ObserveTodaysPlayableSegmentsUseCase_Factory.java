/*
 * Builds ObserveTodaysPlayableSegmentsUseCase for Dagger from a provider of TableauUseCase and a
 * provider of the current playlist observer. Each get call resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package se.sr.android.usecases.player.observe;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.tableau.TableauUseCase;

public final class ObserveTodaysPlayableSegmentsUseCase_Factory implements Factory<ObserveTodaysPlayableSegmentsUseCase> {
  private final Provider<TableauUseCase> tableauUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  public ObserveTodaysPlayableSegmentsUseCase_Factory(Provider<TableauUseCase> tableauUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider) {
    this.tableauUseCaseProvider = tableauUseCaseProvider;
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
  }

  @Override
  public ObserveTodaysPlayableSegmentsUseCase get() {
    // The tableau use case comes first here, matching this constructor's parameter order. In the
    // segment ID factory it comes last. Both providers are resolved on every call.
    return newInstance(tableauUseCaseProvider.get(), observeCurrentPlaylistUseCaseProvider.get());
  }

  public static ObserveTodaysPlayableSegmentsUseCase_Factory create(
      Provider<TableauUseCase> tableauUseCaseProvider,
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider) {
    return new ObserveTodaysPlayableSegmentsUseCase_Factory(tableauUseCaseProvider, observeCurrentPlaylistUseCaseProvider);
  }

  public static ObserveTodaysPlayableSegmentsUseCase newInstance(TableauUseCase tableauUseCase,
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase) {
    return new ObserveTodaysPlayableSegmentsUseCase(tableauUseCase, observeCurrentPlaylistUseCase);
  }
}
