package se.sr.repo.musicinfo.usecase;

import sc.b_2;

import se.sr.repo.musicinfo.repository.ContinuousMusicInfoRepository;

import yd.a_2;

/**
 * Builds a GetContinuousMusicInfoUseCase around the ContinuousMusicInfoRepository interface, not
 * the concrete implementation.
 */
public final class GetContinuousMusicInfoUseCase_Factory implements b_2<GetContinuousMusicInfoUseCase> {
  private final a_2<ContinuousMusicInfoRepository> repoProvider;

  public GetContinuousMusicInfoUseCase_Factory(a_2<ContinuousMusicInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static GetContinuousMusicInfoUseCase_Factory create(
      a_2<ContinuousMusicInfoRepository> repoProvider) {
    return new GetContinuousMusicInfoUseCase_Factory(repoProvider);
  }

  /**
   * Direct construction from an already resolved repository.
   */
  public static GetContinuousMusicInfoUseCase newInstance(ContinuousMusicInfoRepository repo) {
    return new GetContinuousMusicInfoUseCase(repo);
  }

  @Override
  public GetContinuousMusicInfoUseCase get() {
    // Reads the repository provider on each call, so a new use case is built every time.
    return newInstance(repoProvider.get());
  }
}
