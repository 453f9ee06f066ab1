/*
 * Exposes AppStatusRepository to Dagger by calling
 * AppStatusRepositoryModule.providesAppStatusRepository with an AppService taken from its
 * provider. The concrete type comes from the module method rather than a constructor call. The
 * result is checked, so a null from the module fails at once instead of being injected.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.AppStatusRepository;
import se.sr.repor2.services.AppService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStatusRepositoryModule_ProvidesAppStatusRepositoryFactory implements Factory<AppStatusRepository> {
  private final AppStatusRepositoryModule module;

  private final Provider<AppService> appServiceProvider;

  public AppStatusRepositoryModule_ProvidesAppStatusRepositoryFactory(
      AppStatusRepositoryModule module, Provider<AppService> appServiceProvider) {
    this.module = module;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public AppStatusRepository get() {
    return providesAppStatusRepository(module, appServiceProvider.get());
  }

  public static AppStatusRepositoryModule_ProvidesAppStatusRepositoryFactory create(
      AppStatusRepositoryModule module, Provider<AppService> appServiceProvider) {
    return new AppStatusRepositoryModule_ProvidesAppStatusRepositoryFactory(module, appServiceProvider);
  }

  public static AppStatusRepository providesAppStatusRepository(AppStatusRepositoryModule module,
      AppService appService) {
    AppStatusRepository provided = module.providesAppStatusRepository(appService);
    // checkNotNullFromProvides throws NullPointerException when the module returns null; otherwise
    // it returns the same reference.
    return Preconditions.checkNotNullFromProvides(provided);
  }
}
