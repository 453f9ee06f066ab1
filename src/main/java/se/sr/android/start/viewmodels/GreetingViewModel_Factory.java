package se.sr.android.start.viewmodels;

import sc.b_2;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.stores.start.GetWeatherUseCase;
import se.sr.repo.stores.start.GreetingUseCase;

import yd.a_2;

/**
 * Factory for GreetingViewModel; it needs no per-call argument, so it implements b_2.
 */
public final class GreetingViewModel_Factory implements b_2<GreetingViewModel> {
  private final a_2<GreetingViewModel.GreetingResources> resourcesProvider;

  private final a_2<GetWeatherUseCase> getWeatherUseCaseProvider;

  private final a_2<GreetingUseCase> greetingUseCaseProvider;

  private final a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public GreetingViewModel_Factory(a_2<GreetingViewModel.GreetingResources> resourcesProvider,
      a_2<GetWeatherUseCase> getWeatherUseCaseProvider,
      a_2<GreetingUseCase> greetingUseCaseProvider,
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.getWeatherUseCaseProvider = getWeatherUseCaseProvider;
    this.greetingUseCaseProvider = greetingUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Resolves all four providers on each call and builds a new view model.
   */
  @Override
  public GreetingViewModel get() {
    return newInstance(resourcesProvider.get(), getWeatherUseCaseProvider.get(), greetingUseCaseProvider.get(), firebaseRemoteConfigProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving them.
   */
  public static GreetingViewModel_Factory create(a_2<GreetingViewModel.GreetingResources> resourcesProvider,
      a_2<GetWeatherUseCase> getWeatherUseCaseProvider,
      a_2<GreetingUseCase> greetingUseCaseProvider,
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new GreetingViewModel_Factory(resourcesProvider, getWeatherUseCaseProvider, greetingUseCaseProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Parameter order follows the GreetingViewModel constructor: resources, weather, greeting,
   * remote config.
   */
  public static GreetingViewModel newInstance(GreetingViewModel.GreetingResources resources,
      GetWeatherUseCase getWeatherUseCase, GreetingUseCase greetingUseCase,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new GreetingViewModel(resources, getWeatherUseCase, greetingUseCase, firebaseRemoteConfig);
  }
}
