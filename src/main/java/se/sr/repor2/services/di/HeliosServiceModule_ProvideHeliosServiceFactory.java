/*
 * Builds a HeliosService by fetching a HeliosApi from its provider and passing it to the module's
 * provideHeliosService method, whose result must be non-null.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.helios.HeliosApi;
import se.sr.repor2.services.HeliosService;

public final class HeliosServiceModule_ProvideHeliosServiceFactory implements Factory<HeliosService> {
  private final HeliosServiceModule module;

  private final Provider<HeliosApi> heliosApiProvider;

  public HeliosServiceModule_ProvideHeliosServiceFactory(HeliosServiceModule module,
      Provider<HeliosApi> heliosApiProvider) {
    this.module = module;
    this.heliosApiProvider = heliosApiProvider;
  }

  @Override
  public HeliosService get() {
    // Nothing is cached: each call resolves the API again and invokes the module method again, so
    // repeated calls return whatever the module builds each time.
    return provideHeliosService(module, heliosApiProvider.get());
  }

  public static HeliosServiceModule_ProvideHeliosServiceFactory create(HeliosServiceModule module,
      Provider<HeliosApi> heliosApiProvider) {
    return new HeliosServiceModule_ProvideHeliosServiceFactory(module, heliosApiProvider);
  }

  public static HeliosService provideHeliosService(HeliosServiceModule instance,
      HeliosApi heliosApi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeliosService(heliosApi));
  }
}
