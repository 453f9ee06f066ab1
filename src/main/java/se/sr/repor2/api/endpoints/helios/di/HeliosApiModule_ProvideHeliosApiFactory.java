/*
 * Yields a HeliosApi. get() pulls an OkHttpClient from its provider and hands it, with the stored
 * HeliosApiModule, to the static provideHeliosApi.
 */
package se.sr.repor2.api.endpoints.helios.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.helios.HeliosApi;

public final class HeliosApiModule_ProvideHeliosApiFactory implements Factory<HeliosApi> {
  private final HeliosApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HeliosApiModule_ProvideHeliosApiFactory(HeliosApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HeliosApi get() {
    return provideHeliosApi(module, okHttpClientProvider.get());
  }

  public static HeliosApiModule_ProvideHeliosApiFactory create(HeliosApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HeliosApiModule_ProvideHeliosApiFactory(module, okHttpClientProvider);
  }

  public static HeliosApi provideHeliosApi(HeliosApiModule instance, OkHttpClient okHttpClient) {
    // Leaves construction to the module and wraps the result in checkNotNullFromProvides. That
    // call throws NullPointerException on null, so a missing HeliosApi fails when it is injected
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideHeliosApi(okHttpClient));
  }
}
