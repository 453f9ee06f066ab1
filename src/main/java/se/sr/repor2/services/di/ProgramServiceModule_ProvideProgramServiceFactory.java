/*
 * Builds a ProgramService from a ProgramApiR2, an AppDatabase, a Function0<Long> time function and
 * a SettingsRepository, passed in order to the module's provideProgramService method. The factory
 * holds only the module and the providers. get() resolves all four on every call and invokes the
 * module anew, so no instance is kept. The static provideProgramService serves both get() and
 * callers that already hold the four values, and it applies the non-null check either way.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import se.sr.core.settings.SettingsRepository;
import se.sr.repo.room.AppDatabase;
import se.sr.repor2.api.endpoints.v2.ProgramApiR2;
import se.sr.repor2.services.ProgramService;

public final class ProgramServiceModule_ProvideProgramServiceFactory implements Factory<ProgramService> {
  private final ProgramServiceModule module;

  private final Provider<ProgramApiR2> programApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Supplies the Function0<Long> itself. The factory passes the function on without invoking it,
   * so any reading of it is left to the module.
   */
  private final Provider<Function0<Long>> timeProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ProgramServiceModule_ProvideProgramServiceFactory(ProgramServiceModule module,
      Provider<ProgramApiR2> programApiProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Function0<Long>> timeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.programApiProvider = programApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.timeProvider = timeProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ProgramService get() {
    // Resolution follows the module method's parameter order: API, database, time function, then
    // settings.
    return provideProgramService(module, programApiProvider.get(), appDatabaseProvider.get(), timeProvider.get(), settingsRepositoryProvider.get());
  }

  public static ProgramServiceModule_ProvideProgramServiceFactory create(
      ProgramServiceModule module, Provider<ProgramApiR2> programApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Function0<Long>> timeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ProgramServiceModule_ProvideProgramServiceFactory(module, programApiProvider, appDatabaseProvider, timeProvider, settingsRepositoryProvider);
  }

  public static ProgramService provideProgramService(ProgramServiceModule instance,
      ProgramApiR2 programApi, AppDatabase appDatabase, Function0<Long> time,
      SettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramService(programApi, appDatabase, time, settingsRepository));
  }
}
