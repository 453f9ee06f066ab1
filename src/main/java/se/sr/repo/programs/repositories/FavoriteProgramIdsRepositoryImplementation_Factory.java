/*
 * Builds FavoriteProgramIdsRepositoryImplementation objects for Dagger from one ProgramDao
 * provider. create() only stores the provider, and nothing is resolved until get() asks it for a
 * dao and hands that dao to newInstance, which calls the constructor.
 */
package se.sr.repo.programs.repositories;

import dagger.internal.Factory;

import se.sr.repo.room.dao.ProgramDao;

import javax.inject.Provider;

public final class FavoriteProgramIdsRepositoryImplementation_Factory implements Factory<FavoriteProgramIdsRepositoryImplementation> {
  private final Provider<ProgramDao> programDatabaseProvider;

  public FavoriteProgramIdsRepositoryImplementation_Factory(
      Provider<ProgramDao> programDatabaseProvider) {
    this.programDatabaseProvider = programDatabaseProvider;
  }

  @Override
  public FavoriteProgramIdsRepositoryImplementation get() {
    // Each call builds a new repository, so any sharing of instances depends on how the dao
    // provider and this factory are bound.
    return newInstance(programDatabaseProvider.get());
  }

  public static FavoriteProgramIdsRepositoryImplementation_Factory create(
      Provider<ProgramDao> programDatabaseProvider) {
    return new FavoriteProgramIdsRepositoryImplementation_Factory(programDatabaseProvider);
  }

  public static FavoriteProgramIdsRepositoryImplementation newInstance(ProgramDao programDatabase) {
    return new FavoriteProgramIdsRepositoryImplementation(programDatabase);
  }
}
