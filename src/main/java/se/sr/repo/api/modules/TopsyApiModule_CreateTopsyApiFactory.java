/*
 * Supplies TopsyApi instances to Dagger: an OkHttpClient and ApiUrls come from providers and go
 * straight into TopsyApiModule.INSTANCE.createTopsyApi.
 */
package se.sr.repo.api.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.modules.ApiUrls;
import se.sr.repo.api.TopsyApi;

import javax.inject.Provider;

public final class TopsyApiModule_CreateTopsyApiFactory implements Factory<TopsyApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiUrls> urlsProvider;

  public TopsyApiModule_CreateTopsyApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlsProvider = urlsProvider;
  }

  /**
   * The providers are read here rather than in the constructor, so neither dependency is fetched
   * until a TopsyApi is requested, and each request fetches them again.
   */
  @Override
  public TopsyApi get() {
    return createTopsyApi(okHttpClientProvider.get(), urlsProvider.get());
  }

  public static TopsyApiModule_CreateTopsyApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiUrls> urlsProvider) {
    return new TopsyApiModule_CreateTopsyApiFactory(okHttpClientProvider, urlsProvider);
  }

  /**
   * A null from the module method surfaces as a NullPointerException instead of being returned.
   */
  public static TopsyApi createTopsyApi(OkHttpClient okHttpClient, ApiUrls urls) {
    return Preconditions.checkNotNull(TopsyApiModule.INSTANCE.createTopsyApi(okHttpClient, urls));
  }
}
