/*
 * Builds PlayerTopBarViewModel objects from three providers: the top bar resources, a
 * PlayerTopBarResourceUseCase and a ChromecastOnboardingUseCase. create stores the providers, and
 * get resolves each one and passes the values on to newInstance, which calls the constructor.
 */
package se.sr.android.player;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.player.usecases.PlayerTopBarResourceUseCase;
import se.sr.repo.player.ChromecastOnboardingUseCase;

public final class PlayerTopBarViewModel_Factory implements Factory<PlayerTopBarViewModel> {
  private final Provider<PlayerTopBarResources> resourcesProvider;

  private final Provider<PlayerTopBarResourceUseCase> playerTopBarResourceUseCaseProvider;

  private final Provider<ChromecastOnboardingUseCase> chromecastOnboardingUseCaseProvider;

  public PlayerTopBarViewModel_Factory(Provider<PlayerTopBarResources> resourcesProvider,
      Provider<PlayerTopBarResourceUseCase> playerTopBarResourceUseCaseProvider,
      Provider<ChromecastOnboardingUseCase> chromecastOnboardingUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.playerTopBarResourceUseCaseProvider = playerTopBarResourceUseCaseProvider;
    this.chromecastOnboardingUseCaseProvider = chromecastOnboardingUseCaseProvider;
  }

  @Override
  public PlayerTopBarViewModel get() {
    // Every call resolves all three providers and returns a fresh view model, so the caller
    // decides how long each instance lives.
    return newInstance(resourcesProvider.get(), playerTopBarResourceUseCaseProvider.get(), chromecastOnboardingUseCaseProvider.get());
  }

  public static PlayerTopBarViewModel_Factory create(
      Provider<PlayerTopBarResources> resourcesProvider,
      Provider<PlayerTopBarResourceUseCase> playerTopBarResourceUseCaseProvider,
      Provider<ChromecastOnboardingUseCase> chromecastOnboardingUseCaseProvider) {
    return new PlayerTopBarViewModel_Factory(resourcesProvider, playerTopBarResourceUseCaseProvider, chromecastOnboardingUseCaseProvider);
  }

  /**
   * Static so the view model can be built without a factory instance, with arguments in
   * constructor order.
   */
  public static PlayerTopBarViewModel newInstance(PlayerTopBarResources resources,
      PlayerTopBarResourceUseCase playerTopBarResourceUseCase,
      ChromecastOnboardingUseCase chromecastOnboardingUseCase) {
    return new PlayerTopBarViewModel(resources, playerTopBarResourceUseCase, chromecastOnboardingUseCase);
  }
}
