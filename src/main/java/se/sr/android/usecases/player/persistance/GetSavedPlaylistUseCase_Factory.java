/*
 * Builds GetSavedPlaylistUseCase objects for the Dagger object graph: create wraps a playlist
 * persistence repository provider in a factory, get asks that provider for a repository and hands
 * it to newInstance, which calls the constructor. Nothing is cached here, so every get call yields
 * a new use case.
 */
package se.sr.android.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.PlaylistPersistenceRepository;

public final class GetSavedPlaylistUseCase_Factory implements Factory<GetSavedPlaylistUseCase> {
  private final Provider<PlaylistPersistenceRepository> repositoryProvider;

  public GetSavedPlaylistUseCase_Factory(Provider<PlaylistPersistenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSavedPlaylistUseCase get() {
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
