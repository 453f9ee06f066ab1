/*
 * Builds a StartRepository for the dependency graph from a SettingsRepository and a
 * FirebaseRemoteConfig by delegating to the module's providesStartRepository method. create wires
 * in the module and both providers once. Each get resolves the two providers and passes their
 * results, with the module, to the static helper that performs the null check.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.StartRepository;

public final class StartRepositoryModule_ProvidesStartRepositoryFactory implements Factory<StartRepository> {
  private final StartRepositoryModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public StartRepositoryModule_ProvidesStartRepositoryFactory(StartRepositoryModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public StartRepository get() {
    // Java evaluates arguments left to right, so the settings provider is resolved before the
    // remote config provider on each call, and this factory caches no result.
    return providesStartRepository(module, settingsRepositoryProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static StartRepositoryModule_ProvidesStartRepositoryFactory create(
      StartRepositoryModule module, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new StartRepositoryModule_ProvidesStartRepositoryFactory(module, settingsRepositoryProvider, firebaseRemoteConfigProvider);
  }

  public static StartRepository providesStartRepository(StartRepositoryModule instance,
      SettingsRepository settingsRepository, FirebaseRemoteConfig firebaseRemoteConfig) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesStartRepository(settingsRepository, firebaseRemoteConfig));
  }
}
