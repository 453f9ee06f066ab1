/*
 * Builds SavePlaylistUseCase objects for Dagger: each get call takes a playlist persistence
 * repository from the stored provider and passes it to newInstance, which constructs a new use
 * case. create and the public constructor both produce a factory around the same provider.
 */
package se.sr.android.usecases.player.persistance;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.player.PlaylistPersistenceRepository;

public final class SavePlaylistUseCase_Factory implements Factory<SavePlaylistUseCase> {
  private final Provider<PlaylistPersistenceRepository> repositoryProvider;

  public SavePlaylistUseCase_Factory(Provider<PlaylistPersistenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePlaylistUseCase get() {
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
