/*
 * Produces a PromotionRepository from a PromotionService, the app database and a time function
 * through the module's providePromotionRepository method. The providers stay unresolved until
 * get(), which fetches each one again and calls the module again on every invocation.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.domain.repository.PromotionRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.services.PromotionService;

public final class PromotionRepositoryModule_ProvidePromotionRepositoryFactory implements Factory<PromotionRepository> {
  private final PromotionRepositoryModule module;

  private final Provider<PromotionService> promotionServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Hands over the function, not a timestamp. The factory does not call it, so any time reading
   * happens inside the repository when it invokes the function.
   */
  private final Provider<Function0<Long>> timeProvider;

  public PromotionRepositoryModule_ProvidePromotionRepositoryFactory(PromotionRepositoryModule module,
      Provider<PromotionService> promotionServiceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Function0<Long>> timeProvider) {
    this.module = module;
    this.promotionServiceProvider = promotionServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PromotionRepository get() {
    // Resolution follows argument order: promotion service, database, time function. An exception
    // from an earlier provider leaves the later ones unasked.
    return providePromotionRepository(module, promotionServiceProvider.get(), appDatabaseProvider.get(), timeProvider.get());
  }

  public static PromotionRepositoryModule_ProvidePromotionRepositoryFactory create(
      PromotionRepositoryModule module, Provider<PromotionService> promotionServiceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Function0<Long>> timeProvider) {
    return new PromotionRepositoryModule_ProvidePromotionRepositoryFactory(module, promotionServiceProvider, appDatabaseProvider, timeProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of reaching the caller.
   */
  public static PromotionRepository providePromotionRepository(PromotionRepositoryModule instance,
      PromotionService promotionService, AppDatabase appDatabase, Function0<Long> time) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionRepository(promotionService, appDatabase, time));
  }
}
