package se.sr.repo.programs.repositories;

import sc.b_2;

import se.sr.repo.room.dao.ProgramDao;

import yd.a_2;

/**
 * Builds a FavoriteProgramIdsRepositoryImplementation on each get call, reading the ProgramDao
 * from its provider at that moment rather than at factory construction.
 */
public final class FavoriteProgramIdsRepositoryImplementation_Factory implements b_2<FavoriteProgramIdsRepositoryImplementation> {
  private final a_2<ProgramDao> programDatabaseProvider;

  public FavoriteProgramIdsRepositoryImplementation_Factory(
      a_2<ProgramDao> programDatabaseProvider) {
    this.programDatabaseProvider = programDatabaseProvider;
  }

  @Override
  public FavoriteProgramIdsRepositoryImplementation get() {
    return newInstance(programDatabaseProvider.get());
  }

  public static FavoriteProgramIdsRepositoryImplementation_Factory create(
      a_2<ProgramDao> programDatabaseProvider) {
    return new FavoriteProgramIdsRepositoryImplementation_Factory(programDatabaseProvider);
  }

  /**
   * Static entry point that bypasses providers, so callers holding a ProgramDao can build the
   * repository directly.
   */
  public static FavoriteProgramIdsRepositoryImplementation newInstance(ProgramDao programDatabase) {
    return new FavoriteProgramIdsRepositoryImplementation(programDatabase);
  }
}
