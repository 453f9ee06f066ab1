/*
 * Creates a ReviewRepository from a SettingsRepository and a FirebaseRemoteConfig via the module's
 * providesReviewRepository method. It takes the same two dependency types as the NPSRepository
 * factory in this package. Each get() resolves settings, then remote config, and calls the module
 * again, keeping nothing between calls.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.FirebaseRemoteConfig;
import se.sr.core.settings.SettingsRepository;
import se.sr.domain.repository.ReviewRepository;

public final class ReviewRepositoryModule_ProvidesReviewRepositoryFactory implements Factory<ReviewRepository> {
  private final ReviewRepositoryModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Read only when get() runs, so constructing the factory with a null provider succeeds and fails
   * later, with a NullPointerException, on first use.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public ReviewRepositoryModule_ProvidesReviewRepositoryFactory(ReviewRepositoryModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public ReviewRepository get() {
    return providesReviewRepository(module, settingsRepositoryProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static ReviewRepositoryModule_ProvidesReviewRepositoryFactory create(
      ReviewRepositoryModule module, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new ReviewRepositoryModule_ProvidesReviewRepositoryFactory(module, settingsRepositoryProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Adds only the non-null check to the module call; nothing else is validated.
   */
  public static ReviewRepository providesReviewRepository(ReviewRepositoryModule instance,
      SettingsRepository settingsRepository, FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesReviewRepository(settingsRepository, firebaseRemoteConfig));
  }
}
