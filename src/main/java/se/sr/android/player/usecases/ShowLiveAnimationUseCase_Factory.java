/*
 * Supplies ShowLiveAnimationUseCase objects built from a PlayerProgressUseCase and a
 * PlayerContentIdUseCase. Both providers are held from construction and are not called until
 * get(). get() asks each provider once, progress first, and passes the two results to newInstance,
 * which forwards them to the use case's constructor.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowLiveAnimationUseCase_Factory implements Factory<ShowLiveAnimationUseCase> {
  private final Provider<PlayerProgressUseCase> playerProgressUseCaseProvider;

  private final Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider;

  public ShowLiveAnimationUseCase_Factory(
      Provider<PlayerProgressUseCase> playerProgressUseCaseProvider,
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    this.playerProgressUseCaseProvider = playerProgressUseCaseProvider;
    this.playerContentIdUseCaseProvider = playerContentIdUseCaseProvider;
  }

  @Override
  public ShowLiveAnimationUseCase get() {
    return newInstance(playerProgressUseCaseProvider.get(), playerContentIdUseCaseProvider.get());
  }

  public static ShowLiveAnimationUseCase_Factory create(
      Provider<PlayerProgressUseCase> playerProgressUseCaseProvider,
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    return new ShowLiveAnimationUseCase_Factory(playerProgressUseCaseProvider, playerContentIdUseCaseProvider);
  }

  /**
   * The argument order (progress first, content id second) matches the use case's constructor, and
   * get() and create keep the same order.
   */
  public static ShowLiveAnimationUseCase newInstance(PlayerProgressUseCase playerProgressUseCase,
      PlayerContentIdUseCase playerContentIdUseCase) {
    return new ShowLiveAnimationUseCase(playerProgressUseCase, playerContentIdUseCase);
  }
}
