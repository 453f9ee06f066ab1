/*
 * Supplies ObserveAndPersistPlaylistItemListenPositionUseCase to Dagger from three providers: the
 * current-playlist-item observer, the player-progress observer and a
 * ListenPositionPersistenceRepository. The constructor and the equivalent static create only store
 * the providers, and nothing is resolved until get. get asks each provider once per call and
 * forwards the three results to newInstance. newInstance keeps the use case constructor's
 * parameter order: item observer, then progress observer, then repository. That order must stay
 * matched if either signature changes.
 */
package se.sr.domain.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.ListenPositionPersistenceRepository;
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.domain.usecases.player.observe.ObservePlayerProgressUseCase;

public final class ObserveAndPersistPlaylistItemListenPositionUseCase_Factory implements Factory<ObserveAndPersistPlaylistItemListenPositionUseCase> {
  private final Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider;

  private final Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider;

  private final Provider<ListenPositionPersistenceRepository> repositoryProvider;

  public ObserveAndPersistPlaylistItemListenPositionUseCase_Factory(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ListenPositionPersistenceRepository> repositoryProvider) {
    this.observeCurrentPlaylistItemUseCaseProvider = observeCurrentPlaylistItemUseCaseProvider;
    this.observePlayerProgressUseCaseProvider = observePlayerProgressUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAndPersistPlaylistItemListenPositionUseCase get() {
    // Providers are read left to right in argument order, and every call asks all three again, so
    // any sharing between calls is decided by the providers.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), repositoryProvider.get());
  }

  public static ObserveAndPersistPlaylistItemListenPositionUseCase_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ListenPositionPersistenceRepository> repositoryProvider) {
    return new ObserveAndPersistPlaylistItemListenPositionUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerProgressUseCaseProvider, repositoryProvider);
  }

  public static ObserveAndPersistPlaylistItemListenPositionUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ListenPositionPersistenceRepository repository) {
    return new ObserveAndPersistPlaylistItemListenPositionUseCase(observeCurrentPlaylistItemUseCase, observePlayerProgressUseCase, repository);
  }
}
