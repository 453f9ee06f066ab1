/*
 * Constructs FavoriteStore from a PropertiesTracker, a SettingsRepository, an
 * AddFavoriteProgramUseCase and an AppDatabase. get() resolves all four providers and hands the
 * values to newInstance, which calls the FavoriteStore constructor directly rather than a module
 * method. create and newInstance let callers build the factory or the store without an instance of
 * this class.
 */
package se.sr.repo.models.follow;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.usecases.program.favorite.AddFavoriteProgramUseCase;
import se.sr.repo.room.AppDatabase;
import se.sr.tracker.model.PropertiesTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteStore_Factory implements Factory<FavoriteStore> {
  // Each of the four providers is stored unresolved and queried only when get() runs.
  private final Provider<PropertiesTracker> propertiesTrackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AddFavoriteProgramUseCase> addFavoriteProgramUseCaseProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FavoriteStore_Factory(Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AddFavoriteProgramUseCase> addFavoriteProgramUseCaseProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.propertiesTrackerProvider = propertiesTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.addFavoriteProgramUseCaseProvider = addFavoriteProgramUseCaseProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoriteStore get() {
    // Resolves every provider on each call and builds a fresh FavoriteStore, so repeated get()
    // calls never share a store through this class.
    return newInstance(propertiesTrackerProvider.get(), settingsRepositoryProvider.get(), addFavoriteProgramUseCaseProvider.get(), appDatabaseProvider.get());
  }

  public static FavoriteStore_Factory create(
      Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AddFavoriteProgramUseCase> addFavoriteProgramUseCaseProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FavoriteStore_Factory(propertiesTrackerProvider, settingsRepositoryProvider, addFavoriteProgramUseCaseProvider, appDatabaseProvider);
  }

  // The parameter order here follows the FavoriteStore constructor: tracker, settings, use case,
  // database.
  public static FavoriteStore newInstance(PropertiesTracker propertiesTracker,
      SettingsRepository settingsRepository, AddFavoriteProgramUseCase addFavoriteProgramUseCase,
      AppDatabase appDatabase) {
    // No null check is needed, because a constructor call either returns an object or throws.
    return new FavoriteStore(propertiesTracker, settingsRepository, addFavoriteProgramUseCase, appDatabase);
  }
}
