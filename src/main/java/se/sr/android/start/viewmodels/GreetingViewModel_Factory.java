/*
 * Creates GreetingViewModel from four injected dependencies: greeting resources, a weather use
 * case, a greeting use case and a remote config. The constructor or create stores their providers.
 * get resolves each one and passes them to newInstance, which calls the view model constructor in
 * the same order.
 */
package se.sr.android.start.viewmodels;

import dagger.internal.Factory;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.stores.start.GetWeatherUseCase;
import se.sr.repo.stores.start.GreetingUseCase;

import javax.inject.Provider;

/**
 * Factory for GreetingViewModel; it needs no per-call argument, so it implements Factory.
 */
public final class GreetingViewModel_Factory implements Factory<GreetingViewModel> {
  /**
   * The resources type is nested in GreetingViewModel itself.
   */
  private final Provider<GreetingViewModel.GreetingResources> resourcesProvider;

  private final Provider<GetWeatherUseCase> getWeatherUseCaseProvider;

  private final Provider<GreetingUseCase> greetingUseCaseProvider;

  /**
   * Same remote config type that CuratedNewsCollectionViewModel_Factory injects.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public GreetingViewModel_Factory(Provider<GreetingViewModel.GreetingResources> resourcesProvider,
      Provider<GetWeatherUseCase> getWeatherUseCaseProvider,
      Provider<GreetingUseCase> greetingUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.getWeatherUseCaseProvider = getWeatherUseCaseProvider;
    this.greetingUseCaseProvider = greetingUseCaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Asks each provider once per call, in field order, so the weather use case is resolved before
   * the greeting use case.
   */
  @Override
  public GreetingViewModel get() {
    return newInstance(resourcesProvider.get(), getWeatherUseCaseProvider.get(), greetingUseCaseProvider.get(), firebaseRemoteConfigProvider.get());
  }

  /**
   * Returns a new factory each time; nothing is cached.
   */
  public static GreetingViewModel_Factory create(Provider<GreetingViewModel.GreetingResources> resourcesProvider,
      Provider<GetWeatherUseCase> getWeatherUseCaseProvider,
      Provider<GreetingUseCase> greetingUseCaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new GreetingViewModel_Factory(resourcesProvider, getWeatherUseCaseProvider, greetingUseCaseProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Static, so callers holding ready instances can build the view model without any providers.
   */
  public static GreetingViewModel newInstance(GreetingViewModel.GreetingResources resources,
      GetWeatherUseCase getWeatherUseCase, GreetingUseCase greetingUseCase,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new GreetingViewModel(resources, getWeatherUseCase, greetingUseCase, firebaseRemoteConfig);
  }
}
