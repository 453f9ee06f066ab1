package se.sr.repo.stores.channels;

import j9.c_2;

import na.a_2;

/**
 * Each get yields a new ChannelsInfoUseCase; the repository is resolved from the provider at that
 * moment, not at construction.
 */
public final class ChannelsInfoUseCase_Factory implements c_2<ChannelsInfoUseCase> {
  private final a_2<ChannelsInfoRepository> repoProvider;

  public ChannelsInfoUseCase_Factory(a_2<ChannelsInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelsInfoUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ChannelsInfoUseCase_Factory create(a_2<ChannelsInfoRepository> repoProvider) {
    return new ChannelsInfoUseCase_Factory(repoProvider);
  }

  public static ChannelsInfoUseCase newInstance(ChannelsInfoRepository repo) {
    return new ChannelsInfoUseCase(repo);
  }
}
