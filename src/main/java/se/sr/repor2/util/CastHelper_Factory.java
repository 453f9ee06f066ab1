/*
 * Builds CastHelper objects from two injected dependencies. get() asks each provider for a value
 * at call time and hands both to newInstance, so a new CastHelper is made on every call.
 */
package se.sr.repor2.util;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastHelper_Factory implements Factory<CastHelper> {
  private final Provider<PlayServicesHelper> playServicesHelperProvider;

  private final Provider<CarHelper> carHelperProvider;

  public CastHelper_Factory(Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<CarHelper> carHelperProvider) {
    this.playServicesHelperProvider = playServicesHelperProvider;
    this.carHelperProvider = carHelperProvider;
  }

  @Override
  public CastHelper get() {
    // Java evaluates arguments left to right, so the PlayServicesHelper provider is always asked
    // before the CarHelper provider.
    return newInstance(playServicesHelperProvider.get(), carHelperProvider.get());
  }

  public static CastHelper_Factory create(Provider<PlayServicesHelper> playServicesHelperProvider,
      Provider<CarHelper> carHelperProvider) {
    return new CastHelper_Factory(playServicesHelperProvider, carHelperProvider);
  }

  public static CastHelper newInstance(PlayServicesHelper playServicesHelper,
      CarHelper carHelper) {
    return new CastHelper(playServicesHelper, carHelper);
  }
}
