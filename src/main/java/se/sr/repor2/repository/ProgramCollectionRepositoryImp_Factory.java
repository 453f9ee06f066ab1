/*
 * Builds ProgramCollectionRepositoryImp objects for Dagger from one ProgramCollectionService
 * provider, which get() resolves on each call before newInstance constructs the repository.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repor2.services.ProgramCollectionService;

public final class ProgramCollectionRepositoryImp_Factory implements Factory<ProgramCollectionRepositoryImp> {
  private final Provider<ProgramCollectionService> programCollectionServiceProvider;

  /**
   * Stores the provider only. No service is requested until get() runs, so the factory can be
   * built before the service exists.
   */
  public ProgramCollectionRepositoryImp_Factory(
      Provider<ProgramCollectionService> programCollectionServiceProvider) {
    this.programCollectionServiceProvider = programCollectionServiceProvider;
  }

  @Override
  public ProgramCollectionRepositoryImp get() {
    return newInstance(programCollectionServiceProvider.get());
  }

  public static ProgramCollectionRepositoryImp_Factory create(
      Provider<ProgramCollectionService> programCollectionServiceProvider) {
    return new ProgramCollectionRepositoryImp_Factory(programCollectionServiceProvider);
  }

  public static ProgramCollectionRepositoryImp newInstance(
      ProgramCollectionService programCollectionService) {
    return new ProgramCollectionRepositoryImp(programCollectionService);
  }
}
