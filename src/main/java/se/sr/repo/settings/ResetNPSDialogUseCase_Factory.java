/*
 * Dagger factory for ResetNPSDialogUseCase: each get() resolves the SettingsRepository provider at
 * that moment and builds a new use case through newInstance, with no caching in this class.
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
public final class ResetNPSDialogUseCase_Factory implements Factory<ResetNPSDialogUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ResetNPSDialogUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ResetNPSDialogUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  // Only keeps the provider; nothing is resolved until get() is called.
  public static ResetNPSDialogUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ResetNPSDialogUseCase_Factory(settingsRepositoryProvider);
  }

  public static ResetNPSDialogUseCase newInstance(SettingsRepository settingsRepository) {
    return new ResetNPSDialogUseCase(settingsRepository);
  }
}
