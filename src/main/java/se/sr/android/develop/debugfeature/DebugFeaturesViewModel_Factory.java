/*
 * Builds DebugFeaturesViewModel instances from providers of three reset use cases. The instance
 * method get pulls one value from each provider and passes them to the static newInstance.
 * newInstance can also be called directly with dependencies already in hand, and create is a
 * static shorthand for the constructor.
 */
package se.sr.android.develop.debugfeature;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.settings.ResetExtraChannelsUseCase;
import se.sr.repo.settings.ResetNPSDialogUseCase;
import se.sr.repo.settings.ResetOnboardingUseCase;

public final class DebugFeaturesViewModel_Factory implements Factory<DebugFeaturesViewModel> {
  private final Provider<ResetOnboardingUseCase> resetOnboardingUseCaseProvider;

  private final Provider<ResetExtraChannelsUseCase> resetExtraChannelsUseCaseProvider;

  private final Provider<ResetNPSDialogUseCase> resetNPSDialogUseCaseProvider;

  public DebugFeaturesViewModel_Factory(
      Provider<ResetOnboardingUseCase> resetOnboardingUseCaseProvider,
      Provider<ResetExtraChannelsUseCase> resetExtraChannelsUseCaseProvider,
      Provider<ResetNPSDialogUseCase> resetNPSDialogUseCaseProvider) {
    this.resetOnboardingUseCaseProvider = resetOnboardingUseCaseProvider;
    this.resetExtraChannelsUseCaseProvider = resetExtraChannelsUseCaseProvider;
    this.resetNPSDialogUseCaseProvider = resetNPSDialogUseCaseProvider;
  }

  /**
   * Nothing is cached: each call queries every provider again, so whether the use cases are shared
   * or new depends on how each provider is scoped.
   */
  @Override
  public DebugFeaturesViewModel get() {
    return newInstance(resetOnboardingUseCaseProvider.get(), resetExtraChannelsUseCaseProvider.get(), resetNPSDialogUseCaseProvider.get());
  }

  public static DebugFeaturesViewModel_Factory create(
      Provider<ResetOnboardingUseCase> resetOnboardingUseCaseProvider,
      Provider<ResetExtraChannelsUseCase> resetExtraChannelsUseCaseProvider,
      Provider<ResetNPSDialogUseCase> resetNPSDialogUseCaseProvider) {
    return new DebugFeaturesViewModel_Factory(resetOnboardingUseCaseProvider, resetExtraChannelsUseCaseProvider, resetNPSDialogUseCaseProvider);
  }

  /**
   * The argument order must match the DebugFeaturesViewModel constructor: onboarding first, then
   * extra channels, then the NPS dialog.
   */
  public static DebugFeaturesViewModel newInstance(ResetOnboardingUseCase resetOnboardingUseCase,
      ResetExtraChannelsUseCase resetExtraChannelsUseCase,
      ResetNPSDialogUseCase resetNPSDialogUseCase) {
    return new DebugFeaturesViewModel(resetOnboardingUseCase, resetExtraChannelsUseCase, resetNPSDialogUseCase);
  }
}
