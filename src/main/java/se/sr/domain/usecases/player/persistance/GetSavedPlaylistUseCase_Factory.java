/*
 * Supplies GetSavedPlaylistUseCase to Dagger by wrapping one PlaylistPersistenceRepository
 * provider; get reads the provider and passes the repository to newInstance, which just calls the
 * use case constructor.
 */
package se.sr.domain.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.player.PlaylistPersistenceRepository;

public final class GetSavedPlaylistUseCase_Factory implements Factory<GetSavedPlaylistUseCase> {
  private final Provider<PlaylistPersistenceRepository> repositoryProvider;

  public GetSavedPlaylistUseCase_Factory(
      Provider<PlaylistPersistenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSavedPlaylistUseCase get() {
    // The provider is queried on each call rather than at construction, so the repository is
    // resolved only when a use case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetSavedPlaylistUseCase_Factory create(
      Provider<PlaylistPersistenceRepository> repositoryProvider) {
    return new GetSavedPlaylistUseCase_Factory(repositoryProvider);
  }

  public static GetSavedPlaylistUseCase newInstance(PlaylistPersistenceRepository repository) {
    return new GetSavedPlaylistUseCase(repository);
  }
}
