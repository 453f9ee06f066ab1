/*
 * Creates GetSavedP4ChannelUseCase objects from a ChannelGroupsRepository provider: get() resolves
 * the repository when called and newInstance wraps it in a new use case.
 */
package se.sr.android.usecases.channel;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.repository.ChannelGroupsRepository;

public final class GetSavedP4ChannelUseCase_Factory implements Factory<GetSavedP4ChannelUseCase> {
  private final Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider;

  public GetSavedP4ChannelUseCase_Factory(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    this.channelGroupsRepositoryProvider = channelGroupsRepositoryProvider;
  }

  @Override
  public GetSavedP4ChannelUseCase get() {
    // The factory caches nothing, so two calls give two use case objects; whether they share a
    // repository depends on the provider.
    return newInstance(channelGroupsRepositoryProvider.get());
  }

  public static GetSavedP4ChannelUseCase_Factory create(
      Provider<ChannelGroupsRepository> channelGroupsRepositoryProvider) {
    return new GetSavedP4ChannelUseCase_Factory(channelGroupsRepositoryProvider);
  }

  public static GetSavedP4ChannelUseCase newInstance(
      ChannelGroupsRepository channelGroupsRepository) {
    return new GetSavedP4ChannelUseCase(channelGroupsRepository);
  }
}
