package se.sr.repo.programs.repositories;

import sc.b_2;

import yd.a_2;

/**
 * Creates a ProgramsUseCase per get call from a ProgramsRepository obtained from the provider at
 * that moment.
 */
public final class ProgramsUseCase_Factory implements b_2<ProgramsUseCase> {
  private final a_2<ProgramsRepository> repoProvider;

  public ProgramsUseCase_Factory(a_2<ProgramsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProgramsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ProgramsUseCase_Factory create(a_2<ProgramsRepository> repoProvider) {
    return new ProgramsUseCase_Factory(repoProvider);
  }

  public static ProgramsUseCase newInstance(ProgramsRepository repo) {
    return new ProgramsUseCase(repo);
  }
}
