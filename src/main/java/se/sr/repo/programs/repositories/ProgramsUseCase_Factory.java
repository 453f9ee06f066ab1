/*
 * Builds ProgramsUseCase objects from a ProgramsRepository provider, resolving the repository on
 * each get() call and passing it through newInstance to the constructor.
 */
package se.sr.repo.programs.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramsUseCase_Factory implements Factory<ProgramsUseCase> {
  private final Provider<ProgramsRepository> repoProvider;

  public ProgramsUseCase_Factory(Provider<ProgramsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProgramsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ProgramsUseCase_Factory create(Provider<ProgramsRepository> repoProvider) {
    return new ProgramsUseCase_Factory(repoProvider);
  }

  public static ProgramsUseCase newInstance(ProgramsRepository repo) {
    return new ProgramsUseCase(repo);
  }
}
