/*
 * Builds a StartService by passing a StartApi from its provider to the module's
 * provideStartService method, with a non-null check on the result.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.start.StartApi;
import se.sr.repor2.services.StartService;

public final class StartServiceModule_ProvideStartServiceFactory implements Factory<StartService> {
  private final StartServiceModule module;

  private final Provider<StartApi> startApiProvider;

  public StartServiceModule_ProvideStartServiceFactory(StartServiceModule module,
      Provider<StartApi> startApiProvider) {
    this.module = module;
    this.startApiProvider = startApiProvider;
  }

  @Override
  public StartService get() {
    // Resolves the provider and calls the module on every invocation. This factory holds no built
    // service.
    return provideStartService(module, startApiProvider.get());
  }

  public static StartServiceModule_ProvideStartServiceFactory create(StartServiceModule module,
      Provider<StartApi> startApiProvider) {
    return new StartServiceModule_ProvideStartServiceFactory(module, startApiProvider);
  }

  public static StartService provideStartService(StartServiceModule instance, StartApi startApi) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideStartService(startApi));
  }
}
