/*
 * Injects SportFragment by writing its getSportPageConfigurationUseCase field directly, so that
 * field must be reachable from this package. injectMembers takes a value from the provider on each
 * call.
 */
package se.sr.android.news.fragments;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.sr.android.usecases.start.GetSportPageConfigurationUseCase;

public final class SportFragment_MembersInjector implements MembersInjector<SportFragment> {
  private final Provider<GetSportPageConfigurationUseCase> getSportPageConfigurationUseCaseProvider;

  public SportFragment_MembersInjector(
      Provider<GetSportPageConfigurationUseCase> getSportPageConfigurationUseCaseProvider) {
    this.getSportPageConfigurationUseCaseProvider = getSportPageConfigurationUseCaseProvider;
  }

  public static MembersInjector<SportFragment> create(
      Provider<GetSportPageConfigurationUseCase> getSportPageConfigurationUseCaseProvider) {
    return new SportFragment_MembersInjector(getSportPageConfigurationUseCaseProvider);
  }

  /**
   * Static so that a component can assign the field without building a MembersInjector.
   */
  public static void injectGetSportPageConfigurationUseCase(SportFragment instance,
      GetSportPageConfigurationUseCase getSportPageConfigurationUseCase) {
    instance.getSportPageConfigurationUseCase = getSportPageConfigurationUseCase;
  }

  @Override
  public void injectMembers(SportFragment instance) {
    // The provider is resolved here, at injection time, never in the constructor.
    injectGetSportPageConfigurationUseCase(instance, getSportPageConfigurationUseCaseProvider.get());
  }
}
