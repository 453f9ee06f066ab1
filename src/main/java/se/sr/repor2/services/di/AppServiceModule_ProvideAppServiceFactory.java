/*
 * Builds an AppService by taking an AppApiR2 from its provider, passing it to the module's
 * provideAppService method and rejecting a null result. Each get() call runs the module method
 * again, so no instance is cached here.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.app.AppApiR2;
import se.sr.repor2.services.AppService;

public final class AppServiceModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final AppServiceModule module;

  private final Provider<AppApiR2> appApiR2Provider;

  public AppServiceModule_ProvideAppServiceFactory(AppServiceModule module,
      Provider<AppApiR2> appApiR2Provider) {
    this.module = module;
    this.appApiR2Provider = appApiR2Provider;
  }

  @Override
  public AppService get() {
    // The API is fetched from its provider on every call, so whether it is shared depends on how
    // that provider is scoped.
    return provideAppService(module, appApiR2Provider.get());
  }

  public static AppServiceModule_ProvideAppServiceFactory create(AppServiceModule module,
      Provider<AppApiR2> appApiR2Provider) {
    return new AppServiceModule_ProvideAppServiceFactory(module, appApiR2Provider);
  }

  public static AppService provideAppService(AppServiceModule instance, AppApiR2 appApiR2) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(appApiR2));
  }
}
