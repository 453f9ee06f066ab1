/*
 * Supplies a ProgramCollectionRepository built from a ProgramCollectionService by the module's
 * providesProgramCollectionRepository method. Construction and create only store the module and
 * the provider; the service is first requested when get() runs.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.ProgramCollectionRepository;
import se.sr.repor2.services.ProgramCollectionService;

public final class ProgramCollectionRepositoryModule_ProvidesProgramCollectionRepositoryFactory implements Factory<ProgramCollectionRepository> {
  private final ProgramCollectionRepositoryModule module;

  /**
   * Resolved anew on each get() call, so a provider that returns fresh services gives each
   * repository its own service.
   */
  private final Provider<ProgramCollectionService> programCollectionServiceProvider;

  public ProgramCollectionRepositoryModule_ProvidesProgramCollectionRepositoryFactory(
      ProgramCollectionRepositoryModule module,
      Provider<ProgramCollectionService> programCollectionServiceProvider) {
    this.module = module;
    this.programCollectionServiceProvider = programCollectionServiceProvider;
  }

  @Override
  public ProgramCollectionRepository get() {
    return providesProgramCollectionRepository(module, programCollectionServiceProvider.get());
  }

  public static ProgramCollectionRepositoryModule_ProvidesProgramCollectionRepositoryFactory create(
      ProgramCollectionRepositoryModule module,
      Provider<ProgramCollectionService> programCollectionServiceProvider) {
    return new ProgramCollectionRepositoryModule_ProvidesProgramCollectionRepositoryFactory(module, programCollectionServiceProvider);
  }

  public static ProgramCollectionRepository providesProgramCollectionRepository(
      ProgramCollectionRepositoryModule instance,
      ProgramCollectionService programCollectionService) {
    // The static form lets a caller that already has the service skip the factory object. The
    // module's result still goes through the non-null check, which throws a NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.providesProgramCollectionRepository(programCollectionService));
  }
}
