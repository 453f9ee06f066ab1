package se.sr.repo.programs.repositories;

import sc.b_2;

import se.sr.android.repository.FavoriteProgramIdsRepository;

import yd.a_2;

/**
 * Each get call produces a new FavoriteProgramsUseCase and pulls both repositories from their
 * providers at that time.
 */
public final class FavoriteProgramsUseCase_Factory implements b_2<FavoriteProgramsUseCase> {
  private final a_2<FavoriteProgramIdsRepository> idRepoProvider;

  private final a_2<ProgramsRepository> programsRepoProvider;

  public FavoriteProgramsUseCase_Factory(a_2<FavoriteProgramIdsRepository> idRepoProvider,
      a_2<ProgramsRepository> programsRepoProvider) {
    this.idRepoProvider = idRepoProvider;
    this.programsRepoProvider = programsRepoProvider;
  }

  @Override
  public FavoriteProgramsUseCase get() {
    // Providers are read in constructor argument order, id repository first, then programs
    // repository.
    return newInstance(idRepoProvider.get(), programsRepoProvider.get());
  }

  public static FavoriteProgramsUseCase_Factory create(
      a_2<FavoriteProgramIdsRepository> idRepoProvider, a_2<ProgramsRepository> programsRepoProvider
      ) {
    return new FavoriteProgramsUseCase_Factory(idRepoProvider, programsRepoProvider);
  }

  /**
   * Argument order must match the FavoriteProgramsUseCase constructor; swapping the two
   * repositories would not compile since their types differ.
   */
  public static FavoriteProgramsUseCase newInstance(FavoriteProgramIdsRepository idRepo,
      ProgramsRepository programsRepo) {
    return new FavoriteProgramsUseCase(idRepo, programsRepo);
  }
}
