package se.sr.android.channels.selection;

import sc.b_2;

import se.sr.android.repository.ChannelsRepository;

import yd.a_2;

/**
 * Defers repository lookup to each get() call rather than capturing it at construction.
 */
public final class ChannelSelectionUseCase_Factory implements b_2<ChannelSelectionUseCase> {
  private final a_2<ChannelsRepository> repoProvider;

  public ChannelSelectionUseCase_Factory(a_2<ChannelsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChannelSelectionUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ChannelSelectionUseCase_Factory create(a_2<ChannelsRepository> repoProvider) {
    return new ChannelSelectionUseCase_Factory(repoProvider);
  }

  /**
   * Static path for callers that already hold a repository and skip the provider.
   */
  public static ChannelSelectionUseCase newInstance(ChannelsRepository repo) {
    return new ChannelSelectionUseCase(repo);
  }
}
