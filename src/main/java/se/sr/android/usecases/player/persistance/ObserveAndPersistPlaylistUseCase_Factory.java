/*
 * Produces ObserveAndPersistPlaylistUseCase objects for Dagger from three providers: a
 * current-playlist observer, a current-playlist-item observer and a SavePlaylistUseCase. The save
 * use case is injected like any other dependency, so whatever provider the graph supplies decides
 * how it and its own dependencies are built. get resolves the three providers and passes the
 * results to newInstance, which calls the constructor with the arguments in the same order.
 */
package se.sr.android.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistUseCase;

public final class ObserveAndPersistPlaylistUseCase_Factory implements Factory<ObserveAndPersistPlaylistUseCase> {
  private final Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider;

  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<SavePlaylistUseCase> savePlaylistUseCaseProvider;

  public ObserveAndPersistPlaylistUseCase_Factory(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<SavePlaylistUseCase> savePlaylistUseCaseProvider) {
    this.observeCurrentPlaylistUseCaseProvider = observeCurrentPlaylistUseCaseProvider;
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.savePlaylistUseCaseProvider = savePlaylistUseCaseProvider;
  }

  @Override
  public ObserveAndPersistPlaylistUseCase get() {
    // The providers are asked in declaration order: the playlist observer, then the item observer,
    // then the save use case. No instance is kept in this factory, so two get calls return two
    // distinct use cases even if the providers return shared dependencies.
    return newInstance(observeCurrentPlaylistUseCaseProvider.get(), observeCurrentPlaylistItemUseCaseProvider.get(), savePlaylistUseCaseProvider.get());
  }

  public static ObserveAndPersistPlaylistUseCase_Factory create(
      Provider<ObserveCurrentPlaylistUseCase> observeCurrentPlaylistUseCaseProvider,
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<SavePlaylistUseCase> savePlaylistUseCaseProvider) {
    return new ObserveAndPersistPlaylistUseCase_Factory(observeCurrentPlaylistUseCaseProvider, observeCurrentPlaylistItemUseCaseProvider, savePlaylistUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all three objects; it bypasses the
   * providers and their scoping.
   */
  public static ObserveAndPersistPlaylistUseCase newInstance(
      ObserveCurrentPlaylistUseCase observeCurrentPlaylistUseCase,
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      SavePlaylistUseCase savePlaylistUseCase) {
    return new ObserveAndPersistPlaylistUseCase(observeCurrentPlaylistUseCase, observeCurrentPlaylistItemUseCase, savePlaylistUseCase);
  }
}
