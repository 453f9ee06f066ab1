/*
 * Supplies a DatabaseModule by passing an Android Context from its provider to
 * CategoriesCacheRepository.INSTANCE.createDatabaseModule.
 */
package se.sr.repo.api.modules.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.room.DatabaseModule;

import javax.inject.Provider;

public final class CategoriesCacheRepository_CreateDatabaseModuleFactory implements Factory<DatabaseModule> {
  private final Provider<Context> contextProvider;

  public CategoriesCacheRepository_CreateDatabaseModuleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches the Context again and runs the module method again; this factory holds no
   * instance of its own.
   */
  @Override
  public DatabaseModule get() {
    return createDatabaseModule(contextProvider.get());
  }

  public static CategoriesCacheRepository_CreateDatabaseModuleFactory create(
      Provider<Context> contextProvider) {
    return new CategoriesCacheRepository_CreateDatabaseModuleFactory(contextProvider);
  }

  /**
   * Rejects a null result with NullPointerException.
   */
  public static DatabaseModule createDatabaseModule(Context context) {
    return Preconditions.checkNotNull(CategoriesCacheRepository.INSTANCE.createDatabaseModule(context));
  }
}
