/*
 * Builds UnfollowProgramsUseCase objects for Dagger. On each get() it pulls a
 * FavoriteProgramIdsRepository from the stored provider and passes it to the constructor through
 * newInstance.
 */
package se.sr.repo.programs.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnfollowProgramsUseCase_Factory implements Factory<UnfollowProgramsUseCase> {
  private final Provider<FavoriteProgramIdsRepository> idRepoProvider;

  public UnfollowProgramsUseCase_Factory(Provider<FavoriteProgramIdsRepository> idRepoProvider) {
    this.idRepoProvider = idRepoProvider;
  }

  @Override
  public UnfollowProgramsUseCase get() {
    // The provider is asked again on every call, so whether the repository is shared depends on
    // how that provider is bound.
    return newInstance(idRepoProvider.get());
  }

  public static UnfollowProgramsUseCase_Factory create(Provider<FavoriteProgramIdsRepository> idRepoProvider) {
    return new UnfollowProgramsUseCase_Factory(idRepoProvider);
  }

  public static UnfollowProgramsUseCase newInstance(FavoriteProgramIdsRepository idRepo) {
    return new UnfollowProgramsUseCase(idRepo);
  }
}
