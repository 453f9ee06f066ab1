/*
 * Supplies ObserveAndPersistPlaylistItemListenPositionUseCase objects to Dagger from three
 * dependencies: a current-playlist-item observer, a player-progress observer and a listen-position
 * persistence repository. The factory keeps one provider for each, set once in the constructor or
 * through create. get resolves all three and passes them to newInstance, which calls the
 * constructor with the arguments in that same order.
 */
package se.sr.android.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.ListenPositionPersistenceRepository;
import se.sr.android.usecases.player.observe.ObserveCurrentPlaylistItemUseCase;
import se.sr.android.usecases.player.observe.ObservePlayerProgressUseCase;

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
    // Java evaluates these arguments left to right, so the playlist item provider is asked first
    // and the repository provider last. Whether a provider returns a shared or a fresh dependency
    // depends on the binding behind it, but the use case built here is new on every call.
    return newInstance(observeCurrentPlaylistItemUseCaseProvider.get(), observePlayerProgressUseCaseProvider.get(), repositoryProvider.get());
  }

  public static ObserveAndPersistPlaylistItemListenPositionUseCase_Factory create(
      Provider<ObserveCurrentPlaylistItemUseCase> observeCurrentPlaylistItemUseCaseProvider,
      Provider<ObservePlayerProgressUseCase> observePlayerProgressUseCaseProvider,
      Provider<ListenPositionPersistenceRepository> repositoryProvider) {
    return new ObserveAndPersistPlaylistItemListenPositionUseCase_Factory(observeCurrentPlaylistItemUseCaseProvider, observePlayerProgressUseCaseProvider, repositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers entirely. get also routes
   * through this method, so the constructor call is written in one place only.
   */
  public static ObserveAndPersistPlaylistItemListenPositionUseCase newInstance(
      ObserveCurrentPlaylistItemUseCase observeCurrentPlaylistItemUseCase,
      ObservePlayerProgressUseCase observePlayerProgressUseCase,
      ListenPositionPersistenceRepository repository) {
    return new ObserveAndPersistPlaylistItemListenPositionUseCase(observeCurrentPlaylistItemUseCase, observePlayerProgressUseCase, repository);
  }
}
