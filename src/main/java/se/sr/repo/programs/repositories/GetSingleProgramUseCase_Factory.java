/*
 * Builds GetSingleProgramUseCase objects from a ProgramRepository provider, resolving the
 * repository on each get() call and passing it through newInstance to the constructor; create()
 * only stores the provider.
 */
package se.sr.repo.programs.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSingleProgramUseCase_Factory implements Factory<GetSingleProgramUseCase> {
  private final Provider<ProgramRepository> repoProvider;

  public GetSingleProgramUseCase_Factory(Provider<ProgramRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetSingleProgramUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetSingleProgramUseCase_Factory create(Provider<ProgramRepository> repoProvider) {
    return new GetSingleProgramUseCase_Factory(repoProvider);
  }

  public static GetSingleProgramUseCase newInstance(ProgramRepository repo) {
    return new GetSingleProgramUseCase(repo);
  }
}
