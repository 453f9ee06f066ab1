/*
 * Gives CampaignWebViewContainerFragment its configuration use case. create and the constructor
 * only store the provider. Each injectMembers call then draws one value from that provider and
 * passes it to the static setter, which assigns the fragment's field. The component can also call
 * the public static setter on its own with a use case it already holds.
 */
package se.sr.android.web.pod;

import dagger.MembersInjector;
import javax.inject.Provider;

import se.sr.domain.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase;

/**
 * Fills the injectable fields of a CampaignWebViewContainerFragment, which the framework creates, so they cannot come
 * through a constructor.
 */
public final class CampaignWebViewContainerFragment_MembersInjector implements MembersInjector<CampaignWebViewContainerFragment> {
  /**
   * Holds the provider rather than the use case, so nothing is fetched until injectMembers runs.
   */
  private final Provider<GetSummerCampaign2024ConfigurationUseCase> getSummerCampaign2024ConfigurationUseCaseProvider;

  public CampaignWebViewContainerFragment_MembersInjector(Provider<GetSummerCampaign2024ConfigurationUseCase> getSummerCampaign2024ConfigurationUseCaseProvider) {
    this.getSummerCampaign2024ConfigurationUseCaseProvider = getSummerCampaign2024ConfigurationUseCaseProvider;
  }

  public static MembersInjector<CampaignWebViewContainerFragment> create(Provider<GetSummerCampaign2024ConfigurationUseCase> getSummerCampaign2024ConfigurationUseCaseProvider) {
    // Builds a new injector on every call; nothing is cached here.
    return new CampaignWebViewContainerFragment_MembersInjector(getSummerCampaign2024ConfigurationUseCaseProvider);
  }

  @Override
  public void injectMembers(CampaignWebViewContainerFragment instance) {
    // get() is called once per injection, so two fragment instances mean two calls to the
    // provider.
    injectGetSummerCampaign2024ConfigurationUseCase(instance, getSummerCampaign2024ConfigurationUseCaseProvider.get());
  }

  public static void injectGetSummerCampaign2024ConfigurationUseCase(CampaignWebViewContainerFragment instance, GetSummerCampaign2024ConfigurationUseCase getSummerCampaign2024ConfigurationUseCase) {
    // Writes the field directly, so the field must be visible from this package.
    instance.getSummerCampaign2024ConfigurationUseCase = getSummerCampaign2024ConfigurationUseCase;
  }
}
