package se.sr.repo.programs.repositories;

import j9.c_2;

import na.a_2;

/**
 * Builds a new UnfollowProgramsUseCase per get call, pulling the repository from the provider each
 * time.
 */
public final class UnfollowProgramsUseCase_Factory implements c_2<UnfollowProgramsUseCase> {
  private final a_2<FavoriteProgramIdsRepository> idRepoProvider;

  public UnfollowProgramsUseCase_Factory(a_2<FavoriteProgramIdsRepository> idRepoProvider) {
    this.idRepoProvider = idRepoProvider;
  }

  @Override
  public UnfollowProgramsUseCase get() {
    // Whether repeated calls share one repository depends on the provider, not this factory.
    return newInstance(idRepoProvider.get());
  }

  public static UnfollowProgramsUseCase_Factory create(a_2<FavoriteProgramIdsRepository> idRepoProvider) {
    return new UnfollowProgramsUseCase_Factory(idRepoProvider);
  }

  public static UnfollowProgramsUseCase newInstance(FavoriteProgramIdsRepository idRepo) {
    return new UnfollowProgramsUseCase(idRepo);
  }
}
