/*
 * Supplies a CastSessionListener by delegating to a method on CastSessionListenerModule rather
 * than calling a constructor. The factory keeps the module instance plus three providers. get()
 * resolves a Context, a PlayServicesHelper and a CarHelper, then passes them with the module to
 * the static providesCastSessionListener. That static method rejects a null result, so whatever
 * the module returns must be non-null.
 */
package se.sr.repor2.util.chromecast.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.domain.repository.chromecast.CastSessionListener;
import se.sr.repor2.util.CarHelper;
import se.sr.repor2.util.PlayServicesHelper;

public final class CastSessionListenerModule_ProvidesCastSessionListenerFactory implements Factory<CastSessionListener> {
  private final CastSessionListenerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PlayServicesHelper> playServicesHelperProvider;

  private final Provider<CarHelper> carHelperProvider;

  public CastSessionListenerModule_ProvidesCastSessionListenerFactory(
      CastSessionListenerModule module, Provider<Context> contextProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<CarHelper> carHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.playServicesHelperProvider = playServicesHelperProvider;
    this.carHelperProvider = carHelperProvider;
  }

  @Override
  public CastSessionListener get() {
    // The providers are called left to right each time get() runs, so each one is asked again on
    // every call.
    return providesCastSessionListener(module, contextProvider.get(), playServicesHelperProvider.get(), carHelperProvider.get());
  }

  public static CastSessionListenerModule_ProvidesCastSessionListenerFactory create(
      CastSessionListenerModule module, Provider<Context> contextProvider,
      Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<CarHelper> carHelperProvider) {
    return new CastSessionListenerModule_ProvidesCastSessionListenerFactory(module, contextProvider, playServicesHelperProvider, carHelperProvider);
  }

  public static CastSessionListener providesCastSessionListener(CastSessionListenerModule instance,
      Context context, PlayServicesHelper playServicesHelper, CarHelper carHelper) {
    // checkNotNull throws if the module method returns null, so a null fails immediately instead
    // of being handed to the caller.
    return Preconditions.checkNotNull(instance.providesCastSessionListener(context, playServicesHelper, carHelper));
  }
}
