/*
 * Gives SportFragment its configuration use case. injectMembers draws a value from the stored
 * provider each time it runs and passes it to the static setter, which assigns the fragment's
 * field. The static setter is public, so the component can also call it with a use case it already
 * holds.
 */
package se.sr.android.web.news;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.sr.domain.usecases.start.GetSportPageConfigurationUseCase;

/**
 * Fills the injectable fields of a SportFragment, which the framework creates, so they cannot come
 * through a constructor.
 */
public final class SportFragment_MembersInjector implements MembersInjector<SportFragment> {
  /**
   * Only the provider is kept, so nothing is fetched when the injector is built.
   */
  private final Provider<GetSportPageConfigurationUseCase> getPageConfigurationUseCaseProvider;

  public SportFragment_MembersInjector(Provider<GetSportPageConfigurationUseCase> getPageConfigurationUseCaseProvider) {
    this.getPageConfigurationUseCaseProvider = getPageConfigurationUseCaseProvider;
  }

  public static MembersInjector<SportFragment> create(Provider<GetSportPageConfigurationUseCase> getPageConfigurationUseCaseProvider) {
    return new SportFragment_MembersInjector(getPageConfigurationUseCaseProvider);
  }

  @Override
  public void injectMembers(SportFragment instance) {
    // Every injection asks the provider again, once per fragment instance.
    injectGetPageConfigurationUseCase(instance, getPageConfigurationUseCaseProvider.get());
  }

  public static void injectGetPageConfigurationUseCase(SportFragment instance, GetSportPageConfigurationUseCase getPageConfigurationUseCase) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.getPageConfigurationUseCase = getPageConfigurationUseCase;
  }
}
