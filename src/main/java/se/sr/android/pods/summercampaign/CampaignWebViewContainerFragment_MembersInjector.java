/*
 * Fills the one injected field of CampaignWebViewContainerFragment from a provider given at
 * construction.
 */
package se.sr.android.pods.summercampaign;

import dagger.MembersInjector;

import se.sr.android.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase;
import javax.inject.Provider;

public final class CampaignWebViewContainerFragment_MembersInjector implements MembersInjector {
  private final Provider getSummerCampaign2024ConfigurationUseCaseProvider;

  public CampaignWebViewContainerFragment_MembersInjector(
      Provider getSummerCampaign2024ConfigurationUseCaseProvider) {
    this.getSummerCampaign2024ConfigurationUseCaseProvider = getSummerCampaign2024ConfigurationUseCaseProvider;
  }

  public static MembersInjector create(
      Provider getSummerCampaign2024ConfigurationUseCaseProvider) {
    return new CampaignWebViewContainerFragment_MembersInjector(getSummerCampaign2024ConfigurationUseCaseProvider);
  }

  /**
   * The Object overload casts and delegates, so passing any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((CampaignWebViewContainerFragment) instance);
  }

  public void injectMembers(CampaignWebViewContainerFragment instance) {
    // The provider is asked again on every injectMembers call, so two injected fragments may get
    // different use case objects, depending on the provider's binding.
    injectGetSummerCampaign2024ConfigurationUseCase(instance, (GetSummerCampaign2024ConfigurationUseCase) getSummerCampaign2024ConfigurationUseCaseProvider.get());
  }

  public static void injectGetSummerCampaign2024ConfigurationUseCase(
      CampaignWebViewContainerFragment instance,
      GetSummerCampaign2024ConfigurationUseCase getSummerCampaign2024ConfigurationUseCase) {
    // Assigns the field directly, so the field must stay visible to this package. The static form
    // lets a caller inject a ready value without a provider.
    instance.getSummerCampaign2024ConfigurationUseCase = getSummerCampaign2024ConfigurationUseCase;
  }
}
