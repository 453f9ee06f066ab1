/*
 * Builds a VmaRepository from a VmaService, the Room AppDatabase and a Kotlin zero-argument
 * function yielding a Long by calling the module's providesVmaRepository method. create or the
 * constructor fixes the module and three providers. Each get resolves them in argument order and
 * passes the results through the static helper, which rejects null.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.domain.repository.VmaRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.services.VmaService;

public final class VmaRepositoryModule_ProvidesVmaRepositoryFactory implements Factory<VmaRepository> {
  private final VmaRepositoryModule module;

  private final Provider<VmaService> vmaServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Function0<Long>> timeProvider;

  public VmaRepositoryModule_ProvidesVmaRepositoryFactory(VmaRepositoryModule module,
      Provider<VmaService> vmaServiceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Function0<Long>> timeProvider) {
    this.module = module;
    this.vmaServiceProvider = vmaServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public VmaRepository get() {
    // Resolution order is service, database, then function. The database is obtained from its
    // provider on every call, so whether callers share one AppDatabase depends on how that
    // provider is scoped.
    return providesVmaRepository(module, vmaServiceProvider.get(), appDatabaseProvider.get(), timeProvider.get());
  }

  public static VmaRepositoryModule_ProvidesVmaRepositoryFactory create(VmaRepositoryModule module,
      Provider<VmaService> vmaServiceProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Function0<Long>> timeProvider) {
    return new VmaRepositoryModule_ProvidesVmaRepositoryFactory(module, vmaServiceProvider, appDatabaseProvider, timeProvider);
  }

  public static VmaRepository providesVmaRepository(VmaRepositoryModule instance,
      VmaService vmaService, AppDatabase db, Function0<Long> time) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVmaRepository(vmaService, db, time));
  }
}
