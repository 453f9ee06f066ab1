/*
 * Builds SaveP4ChannelUseCase instances, keeping only a ChannelGroupsRepository provider and
 * resolving it inside get() before passing it to newInstance.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelGroupsRepository;

public final class SaveP4ChannelUseCase_Factory implements Factory<SaveP4ChannelUseCase> {
  /**
   * Stored without a null check; a null value fails only when get() calls it.
   */
  private final Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider;

  public SaveP4ChannelUseCase_Factory(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    this.channelGroupsRepositoryProvider = channelGroupsRepositoryProvider;
  }

  @Override
  public SaveP4ChannelUseCase get() {
    return newInstance(channelGroupsRepositoryProvider.get());
  }

  public static SaveP4ChannelUseCase_Factory create(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    return new SaveP4ChannelUseCase_Factory(channelGroupsRepositoryProvider);
  }

  /**
   * Direct construction for callers that already own a repository.
   */
  public static SaveP4ChannelUseCase newInstance(
      ChannelGroupsRepository channelGroupsRepository) {
    return new SaveP4ChannelUseCase(channelGroupsRepository);
  }
}
