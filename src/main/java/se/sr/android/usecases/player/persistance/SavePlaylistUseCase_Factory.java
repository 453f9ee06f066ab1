package se.sr.android.usecases.player.persistance;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.player.PlaylistPersistenceRepository;

/**
 * Factory for SavePlaylistUseCase. It takes the same single repository provider type as
 * GetSavedPlaylistUseCase_Factory.
 */
public final class SavePlaylistUseCase_Factory implements b_2<SavePlaylistUseCase> {
  private final a_2<PlaylistPersistenceRepository> repositoryProvider;

  public SavePlaylistUseCase_Factory(a_2<PlaylistPersistenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavePlaylistUseCase get() {
    // A new SavePlaylistUseCase is built on each call from the repository the provider currently
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static SavePlaylistUseCase_Factory create(
      a_2<PlaylistPersistenceRepository> repositoryProvider) {
    return new SavePlaylistUseCase_Factory(repositoryProvider);
  }

  public static SavePlaylistUseCase newInstance(PlaylistPersistenceRepository repository) {
    return new SavePlaylistUseCase(repository);
  }
}
