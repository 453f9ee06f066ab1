/*
 * Supplies SavePlaylistUseCase to Dagger by wrapping one PlaylistPersistenceRepository provider,
 * the same input GetSavedPlaylistUseCase_Factory takes; get resolves the repository and
 * newInstance calls the use case constructor with it.
 */
package se.sr.domain.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.PlaylistPersistenceRepository;

public final class SavePlaylistUseCase_Factory implements Factory<SavePlaylistUseCase> {
  private final Provider<PlaylistPersistenceRepository> repositoryProvider;

  public SavePlaylistUseCase_Factory(Provider<PlaylistPersistenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePlaylistUseCase get() {
    // The repository is resolved on each call, not at construction.
    return newInstance(repositoryProvider.get());
  }

  public static SavePlaylistUseCase_Factory create(
      Provider<PlaylistPersistenceRepository> repositoryProvider) {
    return new SavePlaylistUseCase_Factory(repositoryProvider);
  }

  public static SavePlaylistUseCase newInstance(PlaylistPersistenceRepository repository) {
    return new SavePlaylistUseCase(repository);
  }
}
