/*
 * Creates LiveStateButtonUseCase from a PlayerProgressUseCase and a PlayerContentIdUseCase, both
 * types that other factories in this package produce. get() resolves the two providers in
 * declaration order and constructs a new use case each time.
 */
package se.sr.android.player.usecases;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveStateButtonUseCase_Factory implements Factory<LiveStateButtonUseCase> {
  private final Provider<PlayerProgressUseCase> playerProgressUseCaseProvider;

  private final Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider;

  public LiveStateButtonUseCase_Factory(Provider<PlayerProgressUseCase> playerProgressUseCaseProvider,
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    this.playerProgressUseCaseProvider = playerProgressUseCaseProvider;
    this.playerContentIdUseCaseProvider = playerContentIdUseCaseProvider;
  }

  @Override
  public LiveStateButtonUseCase get() {
    return newInstance(playerProgressUseCaseProvider.get(), playerContentIdUseCaseProvider.get());
  }

  public static LiveStateButtonUseCase_Factory create(
      Provider<PlayerProgressUseCase> playerProgressUseCaseProvider,
      Provider<PlayerContentIdUseCase> playerContentIdUseCaseProvider) {
    return new LiveStateButtonUseCase_Factory(playerProgressUseCaseProvider, playerContentIdUseCaseProvider);
  }

  /**
   * Progress comes first and content id second, as the constructor expects; the two types differ,
   * so swapped arguments would not compile.
   */
  public static LiveStateButtonUseCase newInstance(PlayerProgressUseCase playerProgressUseCase,
      PlayerContentIdUseCase playerContentIdUseCase) {
    return new LiveStateButtonUseCase(playerProgressUseCase, playerContentIdUseCase);
  }
}
