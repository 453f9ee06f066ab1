/*
 * Supplies FavoriteProgramsUseCase objects built from two providers, one for
 * FavoriteProgramIdsRepository and one for ProgramsRepository. create() wraps both providers,
 * get() resolves them and passes the results to newInstance, and newInstance forwards them to the
 * use case constructor in the same order.
 */
package se.sr.repo.programs.repositories;

import dagger.internal.Factory;

import se.sr.android.repository.FavoriteProgramIdsRepository;

import javax.inject.Provider;

public final class FavoriteProgramsUseCase_Factory implements Factory<FavoriteProgramsUseCase> {
  private final Provider<FavoriteProgramIdsRepository> idRepoProvider;

  private final Provider<ProgramsRepository> programsRepoProvider;

  public FavoriteProgramsUseCase_Factory(Provider<FavoriteProgramIdsRepository> idRepoProvider,
      Provider<ProgramsRepository> programsRepoProvider) {
    this.idRepoProvider = idRepoProvider;
    this.programsRepoProvider = programsRepoProvider;
  }

  @Override
  public FavoriteProgramsUseCase get() {
    // The id repository is resolved before the programs repository, matching newInstance's
    // parameter order, so swapping the arguments would fail to compile rather than mix them up.
    return newInstance(idRepoProvider.get(), programsRepoProvider.get());
  }

  public static FavoriteProgramsUseCase_Factory create(
      Provider<FavoriteProgramIdsRepository> idRepoProvider, Provider<ProgramsRepository> programsRepoProvider
      ) {
    return new FavoriteProgramsUseCase_Factory(idRepoProvider, programsRepoProvider);
  }

  public static FavoriteProgramsUseCase newInstance(FavoriteProgramIdsRepository idRepo,
      ProgramsRepository programsRepo) {
    return new FavoriteProgramsUseCase(idRepo, programsRepo);
  }
}
