/*
 * Dagger factory that supplies AppDatabase by asking DatabaseDiModule to build it from a Context,
 * the SettingsRepository and an IBuildConfigProvider. get() resolves all three providers at call
 * time and routes them through the static provideDatabaseModule, which can also be called without
 * providers. Nothing is cached in this class, so each get() calls the module method again.
 */
package se.sr.repo.room.di;

import dagger.internal.Preconditions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.sr.core.settings.SettingsRepository;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repo.room.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseDiModule_ProvideDatabaseModuleFactory implements Factory<AppDatabase> {
  private final DatabaseDiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<IBuildConfigProvider> buildconfigProvider;

  public DatabaseDiModule_ProvideDatabaseModuleFactory(DatabaseDiModule module,
      Provider<Context> contextProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IBuildConfigProvider> buildconfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.buildconfigProvider = buildconfigProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabaseModule(module, contextProvider.get(), settingsRepositoryProvider.get(), buildconfigProvider.get());
  }

  // create only stores the module and providers; none of the providers is resolved until get()
  // runs.
  public static DatabaseDiModule_ProvideDatabaseModuleFactory create(DatabaseDiModule module,
      Provider<Context> contextProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<IBuildConfigProvider> buildconfigProvider) {
    return new DatabaseDiModule_ProvideDatabaseModuleFactory(module, contextProvider, settingsRepositoryProvider, buildconfigProvider);
  }

  // If the module method returns null, Dagger's check throws a NullPointerException instead of
  // handing null on to whoever asked for the database.
  public static AppDatabase provideDatabaseModule(DatabaseDiModule instance, Context context,
      SettingsRepository settingsRepository, IBuildConfigProvider buildconfig) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before the cast to AppDatabase.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseModule(context, settingsRepository, buildconfig));
  }
}
