/*
 * Builds a FollowProgramsUseCase backed by a FavoriteProgramIdsRepository. get asks
 * repositoryProvider for the repository each time, and newInstance constructs the use case from a
 * repository already obtained.
 */
package se.sr.android.usecases.program;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramIdsRepository;

import javax.inject.Provider;

public final class FollowProgramsUseCase_Factory implements Factory<FollowProgramsUseCase> {
  private final Provider<FavoriteProgramIdsRepository> repositoryProvider;

  public FollowProgramsUseCase_Factory(
      Provider<FavoriteProgramIdsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowProgramsUseCase get() {
    // A new use case per call. Follow operations from different instances reach the same store
    // only if the provider hands back the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static FollowProgramsUseCase_Factory create(
      Provider<FavoriteProgramIdsRepository> repositoryProvider) {
    return new FollowProgramsUseCase_Factory(repositoryProvider);
  }

  public static FollowProgramsUseCase newInstance(FavoriteProgramIdsRepository repository) {
    return new FollowProgramsUseCase(repository);
  }
}
