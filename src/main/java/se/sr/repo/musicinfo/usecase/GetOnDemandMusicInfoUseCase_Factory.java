/*
 * Supplies GetOnDemandMusicInfoUseCase by reading an OnDemandMusicInfoRepository from its provider
 * on each get and handing it to newInstance, which calls the constructor. newInstance is static
 * and public, so a use case can also be built directly from a repository, without a provider.
 */
package se.sr.repo.musicinfo.usecase;

import dagger.internal.Factory;

import se.sr.repo.musicinfo.repository.OnDemandMusicInfoRepository;

import javax.inject.Provider;

public final class GetOnDemandMusicInfoUseCase_Factory implements Factory<GetOnDemandMusicInfoUseCase> {
  private final Provider<OnDemandMusicInfoRepository> repoProvider;

  public GetOnDemandMusicInfoUseCase_Factory(Provider<OnDemandMusicInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static GetOnDemandMusicInfoUseCase_Factory create(
      Provider<OnDemandMusicInfoRepository> repoProvider) {
    return new GetOnDemandMusicInfoUseCase_Factory(repoProvider);
  }

  public static GetOnDemandMusicInfoUseCase newInstance(OnDemandMusicInfoRepository repo) {
    return new GetOnDemandMusicInfoUseCase(repo);
  }

  @Override
  public GetOnDemandMusicInfoUseCase get() {
    return newInstance(repoProvider.get());
  }
}
