package se.sr.repo.programs.repositories;

import sc.b_2;

import yd.a_2;

/**
 * Yields a new PopularProgramsUseCase on each get call, taking the repository from the provider at
 * that time.
 */
public final class PopularProgramsUseCase_Factory implements b_2<PopularProgramsUseCase> {
  private final a_2<PopularProgramsRepository> repoProvider;

  public PopularProgramsUseCase_Factory(a_2<PopularProgramsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PopularProgramsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static PopularProgramsUseCase_Factory create(
      a_2<PopularProgramsRepository> repoProvider) {
    return new PopularProgramsUseCase_Factory(repoProvider);
  }

  /**
   * Direct construction path for callers that already hold a PopularProgramsRepository.
   */
  public static PopularProgramsUseCase newInstance(PopularProgramsRepository repo) {
    return new PopularProgramsUseCase(repo);
  }
}
