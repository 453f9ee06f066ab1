/*
 * Dagger factory for ResetOnboardingUseCase: create wraps a SettingsRepository provider, and each
 * get() pulls a repository from it and constructs a fresh use case through newInstance, keeping no
 * instance between calls.
 */
package se.sr.repo.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.core.settings.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResetOnboardingUseCase_Factory implements Factory<ResetOnboardingUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ResetOnboardingUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ResetOnboardingUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static ResetOnboardingUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ResetOnboardingUseCase_Factory(settingsRepositoryProvider);
  }

  // Builds the use case straight from a SettingsRepository, bypassing the provider entirely.
  public static ResetOnboardingUseCase newInstance(SettingsRepository settingsRepository) {
    return new ResetOnboardingUseCase(settingsRepository);
  }
}
