package se.sr.repo.programs.repositories;

import sc.b_2;

import yd.a_2;

/**
 * Produces a GetSingleProgramUseCase per get call from a ProgramRepository fetched from the
 * provider at call time.
 */
public final class GetSingleProgramUseCase_Factory implements b_2<GetSingleProgramUseCase> {
  private final a_2<ProgramRepository> repoProvider;

  public GetSingleProgramUseCase_Factory(a_2<ProgramRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSingleProgramUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetSingleProgramUseCase_Factory create(a_2<ProgramRepository> repoProvider) {
    return new GetSingleProgramUseCase_Factory(repoProvider);
  }

  public static GetSingleProgramUseCase newInstance(ProgramRepository repo) {
    return new GetSingleProgramUseCase(repo);
  }
}
