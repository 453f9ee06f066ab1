/*
 * Builds a GetPlaylistUseCase around a PlaylistRepository. get draws the repository from its
 * provider on each call, and newInstance does the same construction for a repository already in
 * hand.
 */
package se.sr.android.usecases;

import dagger.internal.Factory;

import se.sr.android.repository.PlaylistRepository;

import javax.inject.Provider;

public final class GetPlaylistUseCase_Factory implements Factory<GetPlaylistUseCase> {
  private final Provider<PlaylistRepository> repositoryProvider;

  public GetPlaylistUseCase_Factory(Provider<PlaylistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPlaylistUseCase get() {
    // A new use case is made on every call. Whether the repository is shared between them depends
    // on repositoryProvider.
    return newInstance(repositoryProvider.get());
  }

  public static GetPlaylistUseCase_Factory create(
      Provider<PlaylistRepository> repositoryProvider) {
    return new GetPlaylistUseCase_Factory(repositoryProvider);
  }

  public static GetPlaylistUseCase newInstance(PlaylistRepository repository) {
    return new GetPlaylistUseCase(repository);
  }
}
