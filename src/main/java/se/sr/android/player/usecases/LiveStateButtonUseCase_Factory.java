package se.sr.android.player.usecases;

import provider.InstanceProvider;

import factory.InstanceFactory;

/**
 * Factory for LiveStateButtonUseCase, combining progress and content id use cases. Both are built
 * by sibling factories, so one get() here can trigger construction through those providers.
 */
public final class LiveStateButtonUseCase_Factory implements InstanceFactory<LiveStateButtonUseCase> {
  private final InstanceProvider<PlayerProgressUseCase> playerProgressUseCaseProvider;

  private final InstanceProvider<PlayerContentIdUseCase> playerContentIdUseCaseProvider;

  public LiveStateButtonUseCase_Factory(InstanceProvider<PlayerProgressUseCase> playerProgressUseCaseProvider,
      InstanceProvider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    this.playerProgressUseCaseProvider = playerProgressUseCaseProvider;
    this.playerContentIdUseCaseProvider = playerContentIdUseCaseProvider;
  }

  @Override
  public LiveStateButtonUseCase get() {
    // Progress is resolved first, then content id. If a provider throws, the use case is not
    // created and the exception propagates.
    return newInstance(playerProgressUseCaseProvider.get(), playerContentIdUseCaseProvider.get());
  }

  public static LiveStateButtonUseCase_Factory create(
      InstanceProvider<PlayerProgressUseCase> playerProgressUseCaseProvider,
      InstanceProvider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    return new LiveStateButtonUseCase_Factory(playerProgressUseCaseProvider, playerContentIdUseCaseProvider);
  }

  public static LiveStateButtonUseCase newInstance(PlayerProgressUseCase playerProgressUseCase,
      PlayerContentIdUseCase playerContentIdUseCase) {
    return new LiveStateButtonUseCase(playerProgressUseCase, playerContentIdUseCase);
  }
}
