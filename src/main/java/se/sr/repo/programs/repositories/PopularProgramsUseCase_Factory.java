/*
 * Builds PopularProgramsUseCase objects from a PopularProgramsRepository provider: create() stores
 * the provider, and get() resolves a repository on each call and passes it through newInstance to
 * the constructor.
 */
package se.sr.repo.programs.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularProgramsUseCase_Factory implements Factory<PopularProgramsUseCase> {
  private final Provider<PopularProgramsRepository> repoProvider;

  public PopularProgramsUseCase_Factory(Provider<PopularProgramsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PopularProgramsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static PopularProgramsUseCase_Factory create(
      Provider<PopularProgramsRepository> repoProvider) {
    return new PopularProgramsUseCase_Factory(repoProvider);
  }

  public static PopularProgramsUseCase newInstance(PopularProgramsRepository repo) {
    return new PopularProgramsUseCase(repo);
  }
}
