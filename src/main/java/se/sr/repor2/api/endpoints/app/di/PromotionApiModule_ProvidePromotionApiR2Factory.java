/*
 * Yields a PromotionApi. get() resolves an OkHttpClient and forwards it, with the
 * PromotionApiModule kept from construction, to the static providePromotionApiR2, which asks the
 * module for the API.
 */
package se.sr.repor2.api.endpoints.app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.app.PromotionApi;

public final class PromotionApiModule_ProvidePromotionApiR2Factory implements Factory<PromotionApi> {
  private final PromotionApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PromotionApiModule_ProvidePromotionApiR2Factory(PromotionApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PromotionApi get() {
    // This class stores no result, so each call asks the module again.
    return providePromotionApiR2(module, okHttpClientProvider.get());
  }

  public static PromotionApiModule_ProvidePromotionApiR2Factory create(PromotionApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PromotionApiModule_ProvidePromotionApiR2Factory(module, okHttpClientProvider);
  }

  public static PromotionApi providePromotionApiR2(PromotionApiModule instance,
      OkHttpClient okHttpClient) {
    // A null PromotionApi from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionApiR2(okHttpClient));
  }
}
