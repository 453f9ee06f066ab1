/*
 * Creates ChannelsInfoUseCase objects for Dagger. get() takes a ChannelsInfoRepository from the
 * held provider and hands it to the use case constructor, which yields a new use case on each
 * call.
 */
package se.sr.repo.stores.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsInfoUseCase_Factory implements Factory<ChannelsInfoUseCase> {
  private final Provider<ChannelsInfoRepository> repoProvider;

  public ChannelsInfoUseCase_Factory(Provider<ChannelsInfoRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelsInfoUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ChannelsInfoUseCase_Factory create(Provider<ChannelsInfoRepository> repoProvider) {
    return new ChannelsInfoUseCase_Factory(repoProvider);
  }

  /**
   * Builds the use case from a repository that is already at hand, without going through the
   * provider.
   */
  public static ChannelsInfoUseCase newInstance(ChannelsInfoRepository repo) {
    return new ChannelsInfoUseCase(repo);
  }
}
