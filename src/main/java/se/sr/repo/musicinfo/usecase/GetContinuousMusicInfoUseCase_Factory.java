/*
 * Supplies GetContinuousMusicInfoUseCase to a Dagger graph by resolving a
 * ContinuousMusicInfoRepository from its provider and passing it to the use case constructor. The
 * provider is read on every get call and never when the factory is constructed, so the factory can
 * exist before any repository is built.
 */
package se.sr.repo.musicinfo.usecase;

import dagger.internal.Factory;

import se.sr.repo.musicinfo.repository.ContinuousMusicInfoRepository;

import javax.inject.Provider;

public final class GetContinuousMusicInfoUseCase_Factory implements Factory<GetContinuousMusicInfoUseCase> {
  private final Provider<ContinuousMusicInfoRepository> repoProvider;

  public GetContinuousMusicInfoUseCase_Factory(Provider<ContinuousMusicInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static GetContinuousMusicInfoUseCase_Factory create(
      Provider<ContinuousMusicInfoRepository> repoProvider) {
    return new GetContinuousMusicInfoUseCase_Factory(repoProvider);
  }

  public static GetContinuousMusicInfoUseCase newInstance(ContinuousMusicInfoRepository repo) {
    return new GetContinuousMusicInfoUseCase(repo);
  }

  @Override
  public GetContinuousMusicInfoUseCase get() {
    return newInstance(repoProvider.get());
  }
}
