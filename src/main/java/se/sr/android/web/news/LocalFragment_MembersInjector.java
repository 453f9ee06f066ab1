/*
 * Gives LocalFragment its configuration use case. injectMembers takes one value from the stored
 * provider on each call and hands it to the static setter, which assigns the fragment's field. The
 * component can also call that setter directly when it already holds a use case, without building
 * an injector.
 */
package se.sr.android.web.news;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.sr.domain.usecases.start.GetLocalPageConfigurationUseCase;

/**
 * Fills the injectable fields of a LocalFragment, which the framework creates, so they cannot come
 * through a constructor.
 */
public final class LocalFragment_MembersInjector implements MembersInjector<LocalFragment> {
  /**
   * Only the provider is kept here, so no use case is fetched until a fragment is actually
   * injected.
   */
  private final Provider<GetLocalPageConfigurationUseCase> getPageConfigurationUseCaseProvider;

  public LocalFragment_MembersInjector(Provider<GetLocalPageConfigurationUseCase> getPageConfigurationUseCaseProvider) {
    this.getPageConfigurationUseCaseProvider = getPageConfigurationUseCaseProvider;
  }

  public static MembersInjector<LocalFragment> create(Provider<GetLocalPageConfigurationUseCase> getPageConfigurationUseCaseProvider) {
    return new LocalFragment_MembersInjector(getPageConfigurationUseCaseProvider);
  }

  @Override
  public void injectMembers(LocalFragment instance) {
    // Each call asks the provider again, so injecting two fragments calls get() twice.
    injectGetPageConfigurationUseCase(instance, getPageConfigurationUseCaseProvider.get());
  }

  public static void injectGetPageConfigurationUseCase(LocalFragment instance, GetLocalPageConfigurationUseCase getPageConfigurationUseCase) {
    // Writes the field directly, so the field must be reachable from this package.
    instance.getPageConfigurationUseCase = getPageConfigurationUseCase;
  }
}
