/*
 * Provides a CDNApi by passing an OkHttpClient and ApiUrls to createCDNApi on the
 * CDNApiModule.INSTANCE singleton. get pulls both from their providers on each call, and the
 * static createCDNApi builds the API from values the caller already has.
 */
package se.sr.repo.api.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.modules.ApiUrls;
import se.sr.repo.api.CDNApi;

import javax.inject.Provider;

public final class CDNApiModule_CreateCDNApiFactory implements Factory<CDNApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiUrls> urlsProvider;

  public CDNApiModule_CreateCDNApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public CDNApi get() {
    // Both providers are queried on every get, so no CDNApi is held by this factory itself.
    return createCDNApi(okHttpClientProvider.get(), urlsProvider.get());
  }

  public static CDNApiModule_CreateCDNApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    return new CDNApiModule_CreateCDNApiFactory(okHttpClientProvider, urlsProvider);
  }

  public static CDNApi createCDNApi(OkHttpClient okHttpClient, ApiUrls urls) {
    // checkNotNullFromProvides throws if the module returns null, so callers never see a null
    // CDNApi.
    return Preconditions.checkNotNullFromProvides(CDNApiModule.INSTANCE.createCDNApi(okHttpClient, urls));
  }
}
