/*
 * Builds a ProgramCollectionService by resolving an AppApiR2 from its provider and passing it to
 * the module's provideProgramCollectionService method. create and the constructor only store the
 * module and the provider, so nothing is resolved until get().
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.app.AppApiR2;
import se.sr.repor2.services.ProgramCollectionService;

public final class ProgramCollectionServiceModule_ProvideProgramCollectionServiceFactory implements Factory<ProgramCollectionService> {
  private final ProgramCollectionServiceModule module;

  private final Provider<AppApiR2> appApiProvider;

  public ProgramCollectionServiceModule_ProvideProgramCollectionServiceFactory(
      ProgramCollectionServiceModule module, Provider<AppApiR2> appApiProvider) {
    this.module = module;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public ProgramCollectionService get() {
    // Each call asks the provider again and reruns the module method. No instance is kept here.
    return provideProgramCollectionService(module, appApiProvider.get());
  }

  public static ProgramCollectionServiceModule_ProvideProgramCollectionServiceFactory create(
      ProgramCollectionServiceModule module, Provider<AppApiR2> appApiProvider) {
    return new ProgramCollectionServiceModule_ProvideProgramCollectionServiceFactory(module, appApiProvider);
  }

  public static ProgramCollectionService provideProgramCollectionService(
      ProgramCollectionServiceModule instance, AppApiR2 appApi) {
    // Throws through checkNotNullFromProvides if the module returns null, so null is never handed
    // to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramCollectionService(appApi));
  }
}
