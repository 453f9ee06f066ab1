/*
 * Builds a PodPageService by passing an AppApiR2 from its provider to the module's
 * providePodPageService method, with a non-null check on the result.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.app.AppApiR2;
import se.sr.repor2.services.PodPageService;

public final class PodPageServiceModule_ProvidePodPageServiceFactory implements Factory<PodPageService> {
  private final PodPageServiceModule module;

  private final Provider<AppApiR2> appApiProvider;

  public PodPageServiceModule_ProvidePodPageServiceFactory(PodPageServiceModule module,
      Provider<AppApiR2> appApiProvider) {
    this.module = module;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public PodPageService get() {
    // On each get() the provider is asked again and the module method runs again. This factory
    // stores neither result.
    return providePodPageService(module, appApiProvider.get());
  }

  public static PodPageServiceModule_ProvidePodPageServiceFactory create(
      PodPageServiceModule module, Provider<AppApiR2> appApiProvider) {
    return new PodPageServiceModule_ProvidePodPageServiceFactory(module, appApiProvider);
  }

  public static PodPageService providePodPageService(PodPageServiceModule instance,
      AppApiR2 appApi) {
    // Used both by get() and by direct callers. checkNotNullFromProvides throws if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePodPageService(appApi));
  }
}
