package se.sr.android.player.usecases;

import provider.InstanceProvider;

import factory.InstanceFactory;

/**
 * Factory for PlayListChannelResourceIdUseCase. Its only dependency is PlayerContentIdUseCase, so
 * its inputs come from the current playlist item observer through that use case's factory.
 */
public final class PlayListChannelResourceIdUseCase_Factory implements InstanceFactory<PlayListChannelResourceIdUseCase> {
  private final InstanceProvider<PlayerContentIdUseCase> contentIdUseCaseProvider;

  public PlayListChannelResourceIdUseCase_Factory(
      InstanceProvider<PlayerContentIdUseCase> contentIdUseCaseProvider) {
    this.contentIdUseCaseProvider = contentIdUseCaseProvider;
  }

  @Override
  public PlayListChannelResourceIdUseCase get() {
    // A new instance is created per call, with no caching here.
    return newInstance(contentIdUseCaseProvider.get());
  }

  public static PlayListChannelResourceIdUseCase_Factory create(
      InstanceProvider<PlayerContentIdUseCase> contentIdUseCaseProvider) {
    return new PlayListChannelResourceIdUseCase_Factory(contentIdUseCaseProvider);
  }

  public static PlayListChannelResourceIdUseCase newInstance(
      PlayerContentIdUseCase contentIdUseCase) {
    return new PlayListChannelResourceIdUseCase(contentIdUseCase);
  }
}
