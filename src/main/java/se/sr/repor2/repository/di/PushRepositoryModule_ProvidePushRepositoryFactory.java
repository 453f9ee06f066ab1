/*
 * Produces a PushRepository from a PushService by calling the module's providePushRepository
 * method. The service provider is stored at construction and queried only in get(), once per call.
 * Each call asks the module for a result again.
 */
package se.sr.repor2.repository.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.domain.repository.PushRepository;
import se.sr.repor2.services.PushService;

public final class PushRepositoryModule_ProvidePushRepositoryFactory implements Factory<PushRepository> {
  private final PushRepositoryModule module;

  private final Provider<PushService> pushServiceProvider;

  public PushRepositoryModule_ProvidePushRepositoryFactory(PushRepositoryModule module,
      Provider<PushService> pushServiceProvider) {
    this.module = module;
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public PushRepository get() {
    return providePushRepository(module, pushServiceProvider.get());
  }

  public static PushRepositoryModule_ProvidePushRepositoryFactory create(
      PushRepositoryModule module, Provider<PushService> pushServiceProvider) {
    return new PushRepositoryModule_ProvidePushRepositoryFactory(module, pushServiceProvider);
  }

  /**
   * Callers holding a PushService can use this directly; the module's return value must be
   * non-null or a NullPointerException is thrown.
   */
  public static PushRepository providePushRepository(PushRepositoryModule instance,
      PushService pushService) {
    return Preconditions.checkNotNullFromProvides(instance.providePushRepository(pushService));
  }
}
