package se.sr.android.usecases.player.persistance;

import P3.a_2;

import i3.b_2;

import se.sr.android.repository.player.PlaylistPersistenceRepository;

/**
 * Factory for GetSavedPlaylistUseCase. It holds only the provider, so each get() builds a new use
 * case around whatever the provider returns at that moment.
 */
public final class GetSavedPlaylistUseCase_Factory implements b_2<GetSavedPlaylistUseCase> {
  private final a_2<PlaylistPersistenceRepository> repositoryProvider;

  public GetSavedPlaylistUseCase_Factory(a_2<PlaylistPersistenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSavedPlaylistUseCase get() {
    // The repository is resolved on every call, not when the factory is constructed.
    return newInstance(repositoryProvider.get());
  }

  public static GetSavedPlaylistUseCase_Factory create(
      a_2<PlaylistPersistenceRepository> repositoryProvider) {
    return new GetSavedPlaylistUseCase_Factory(repositoryProvider);
  }

  public static GetSavedPlaylistUseCase newInstance(PlaylistPersistenceRepository repository) {
    return new GetSavedPlaylistUseCase(repository);
  }
}
