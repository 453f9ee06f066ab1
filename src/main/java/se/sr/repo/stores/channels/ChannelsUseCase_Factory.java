/*
 * Creates ChannelsUseCase objects for Dagger. Each get() reads one ChannelsRepository from the
 * held provider and wraps it in a new use case.
 */
package se.sr.repo.stores.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsUseCase_Factory implements Factory<ChannelsUseCase> {
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelsUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelsUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * A new factory is made on each call because each factory holds its own provider, unlike a
   * factory that has no inputs.
   */
  public static ChannelsUseCase_Factory create(Provider<ChannelsRepository> repoProvider) {
    return new ChannelsUseCase_Factory(repoProvider);
  }

  public static ChannelsUseCase newInstance(ChannelsRepository repo) {
    return new ChannelsUseCase(repo);
  }
}
