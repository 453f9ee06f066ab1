/*
 * Supplies an IFavoriteStore by asking a FavoriteStore.FavoriteStoreModule instance to build it
 * from a PropertiesTracker, a SettingsRepository, an AppDatabase and an AddFavoriteProgramUseCase.
 * The module is held as a plain object, while the four dependencies are resolved from providers on
 * each get(). Unlike FavoriteStore_Factory, the order here puts the database before the use case,
 * following the module method, and the result is typed only as the interface.
 */
package se.sr.repo.models.follow;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.settings.SettingsRepository;
import se.sr.domain.usecases.program.favorite.AddFavoriteProgramUseCase;
import se.sr.repo.room.AppDatabase;
import se.sr.tracker.model.PropertiesTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteStore_FavoriteStoreModule_ProvidesFavoriteStoreFactory implements Factory<IFavoriteStore> {
  // A fixed module object, not a Provider; every get() calls the same instance.
  private final FavoriteStore.FavoriteStoreModule module;

  private final Provider<PropertiesTracker> propertiesTrackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AddFavoriteProgramUseCase> addFavoriteProgramUseCaseProvider;

  // Parameter order differs from FavoriteStore_Factory: appDatabaseProvider comes before
  // addFavoriteProgramUseCaseProvider, so callers must pass arguments in this order.
  public FavoriteStore_FavoriteStoreModule_ProvidesFavoriteStoreFactory(
      FavoriteStore.FavoriteStoreModule module,
      Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AddFavoriteProgramUseCase> addFavoriteProgramUseCaseProvider) {
    this.module = module;
    this.propertiesTrackerProvider = propertiesTrackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.addFavoriteProgramUseCaseProvider = addFavoriteProgramUseCaseProvider;
  }

  @Override
  public IFavoriteStore get() {
    // Resolves the providers in the order that providesFavoriteStore expects, then delegates.
    return providesFavoriteStore(module, propertiesTrackerProvider.get(), settingsRepositoryProvider.get(), appDatabaseProvider.get(), addFavoriteProgramUseCaseProvider.get());
  }

  public static FavoriteStore_FavoriteStoreModule_ProvidesFavoriteStoreFactory create(
      FavoriteStore.FavoriteStoreModule module,
      Provider<PropertiesTracker> propertiesTrackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AddFavoriteProgramUseCase> addFavoriteProgramUseCaseProvider) {
    return new FavoriteStore_FavoriteStoreModule_ProvidesFavoriteStoreFactory(module, propertiesTrackerProvider, settingsRepositoryProvider, appDatabaseProvider, addFavoriteProgramUseCaseProvider);
  }

  // Takes the module as an explicit argument, because providesFavoriteStore is an instance method
  // on FavoriteStoreModule rather than on a shared singleton.
  public static IFavoriteStore providesFavoriteStore(FavoriteStore.FavoriteStoreModule instance,
      PropertiesTracker propertiesTracker, SettingsRepository settingsRepository,
      AppDatabase appDatabase, AddFavoriteProgramUseCase addFavoriteProgramUseCase) {
    // checkNotNull throws NullPointerException if the module method returns null, so callers never
    // receive a null store.
    return Preconditions.checkNotNull(instance.providesFavoriteStore(propertiesTracker, settingsRepository, appDatabase, addFavoriteProgramUseCase));
  }
}
