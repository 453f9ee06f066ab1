/*
 * Builds a PushService by passing a PushApi from its provider to the module's providesPushService
 * method each time get() is called.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.push.PushApi;
import se.sr.repor2.services.PushService;

public final class PushServiceModule_ProvidesPushServiceFactory implements Factory<PushService> {
  private final PushServiceModule module;

  private final Provider<PushApi> pushApiProvider;

  public PushServiceModule_ProvidesPushServiceFactory(PushServiceModule module,
      Provider<PushApi> pushApiProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public PushService get() {
    // Nothing is cached, so repeated calls return whatever the module produces on each invocation.
    return providesPushService(module, pushApiProvider.get());
  }

  public static PushServiceModule_ProvidesPushServiceFactory create(PushServiceModule module,
      Provider<PushApi> pushApiProvider) {
    // Does the same as the constructor, offered as a static entry point.
    return new PushServiceModule_ProvidesPushServiceFactory(module, pushApiProvider);
  }

  public static PushService providesPushService(PushServiceModule instance, PushApi pushApi) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPushService(pushApi));
  }
}
