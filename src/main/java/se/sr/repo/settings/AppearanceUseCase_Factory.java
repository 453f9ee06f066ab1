/*
 * Dagger factory for AppearanceUseCase: create stores the SettingsRepository and Context
 * providers, and each get() resolves both and passes them to newInstance, which calls the
 * constructor, so every get() yields a new use case.
 */
package se.sr.repo.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.core.settings.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppearanceUseCase_Factory implements Factory<AppearanceUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Context> contextProvider;

  public AppearanceUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppearanceUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), contextProvider.get());
  }

  public static AppearanceUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Context> contextProvider) {
    return new AppearanceUseCase_Factory(settingsRepositoryProvider, contextProvider);
  }

  // Lets code that already holds both dependencies build the use case directly, with the same
  // argument order as the constructor.
  public static AppearanceUseCase newInstance(SettingsRepository settingsRepository,
      Context context) {
    return new AppearanceUseCase(settingsRepository, context);
  }
}
