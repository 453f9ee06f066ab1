package se.sr.repo.stores.channels;

import j9.c_2;

import na.a_2;

/**
 * Each get yields a new ChannelsUseCase; the repository is resolved lazily from the provider on
 * every call.
 */
public final class ChannelsUseCase_Factory implements c_2<ChannelsUseCase> {
  private final a_2<ChannelsRepository> repoProvider;

  public ChannelsUseCase_Factory(a_2<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelsUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ChannelsUseCase_Factory create(a_2<ChannelsRepository> repoProvider) {
    return new ChannelsUseCase_Factory(repoProvider);
  }

  public static ChannelsUseCase newInstance(ChannelsRepository repo) {
    return new ChannelsUseCase(repo);
  }
}
