package se.sr.repo.musicinfo.usecase;

import sc.b_2;

import se.sr.repo.musicinfo.repository.OnDemandMusicInfoRepository;

import yd.a_2;

/**
 * Builds a GetOnDemandMusicInfoUseCase around the OnDemandMusicInfoRepository interface.
 */
public final class GetOnDemandMusicInfoUseCase_Factory implements b_2<GetOnDemandMusicInfoUseCase> {
  private final a_2<OnDemandMusicInfoRepository> repoProvider;

  public GetOnDemandMusicInfoUseCase_Factory(a_2<OnDemandMusicInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static GetOnDemandMusicInfoUseCase_Factory create(
      a_2<OnDemandMusicInfoRepository> repoProvider) {
    return new GetOnDemandMusicInfoUseCase_Factory(repoProvider);
  }

  /**
   * Direct construction from an already resolved repository.
   */
  public static GetOnDemandMusicInfoUseCase newInstance(OnDemandMusicInfoRepository repo) {
    return new GetOnDemandMusicInfoUseCase(repo);
  }

  @Override
  public GetOnDemandMusicInfoUseCase get() {
    // A fresh use case per call; the repository's lifetime is up to its provider.
    return newInstance(repoProvider.get());
  }
}
