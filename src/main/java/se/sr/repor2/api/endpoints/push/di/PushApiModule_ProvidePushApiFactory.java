/*
 * Yields a PushApi. get() resolves an OkHttpClient and passes it, with the PushApiModule stored at
 * construction, to the static providePushApi, which has the module create the API.
 */
package se.sr.repor2.api.endpoints.push.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.push.PushApi;

public final class PushApiModule_ProvidePushApiFactory implements Factory<PushApi> {
  private final PushApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PushApiModule_ProvidePushApiFactory(PushApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PushApi get() {
    return providePushApi(module, okHttpClientProvider.get());
  }

  public static PushApiModule_ProvidePushApiFactory create(PushApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PushApiModule_ProvidePushApiFactory(module, okHttpClientProvider);
  }

  public static PushApi providePushApi(PushApiModule instance, OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so this
    // path never injects a null PushApi.
    return Preconditions.checkNotNullFromProvides(instance.providePushApi(okHttpClient));
  }
}
