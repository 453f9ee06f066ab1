/*
 * Dagger factory for ChannelSelectionUseCase: it keeps a ChannelsRepository provider and on each
 * get() asks it for a repository and builds a new use case.
 */
package se.sr.android.channels.selection;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelsRepository;

import javax.inject.Provider;

public final class ChannelSelectionUseCase_Factory implements Factory<ChannelSelectionUseCase> {
  private final Provider<ChannelsRepository> repoProvider;

  public ChannelSelectionUseCase_Factory(Provider<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelSelectionUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ChannelSelectionUseCase_Factory create(Provider<ChannelsRepository> repoProvider) {
    return new ChannelSelectionUseCase_Factory(repoProvider);
  }

  /**
   * Static path for building one from a repository already in hand, with no provider.
   */
  public static ChannelSelectionUseCase newInstance(ChannelsRepository repo) {
    return new ChannelSelectionUseCase(repo);
  }
}
