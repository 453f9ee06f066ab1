/*
 * Supplies StartApi instances to Dagger by reading an OkHttpClient and ApiUrls from providers and
 * passing them to StartApiModule.INSTANCE.createStartApi.
 */
package se.sr.repo.api.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.modules.ApiUrls;
import se.sr.repo.api.StartApi;

import javax.inject.Provider;

public final class StartApiModule_CreateStartApiFactory implements Factory<StartApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiUrls> urlsProvider;

  public StartApiModule_CreateStartApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlsProvider = urlsProvider;
  }

  /**
   * Resolves both providers on every call, the client before the URLs, and keeps no result, so
   * each call reaches the module method again.
   */
  @Override
  public StartApi get() {
    return createStartApi(okHttpClientProvider.get(), urlsProvider.get());
  }

  public static StartApiModule_CreateStartApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiUrls> urlsProvider) {
    return new StartApiModule_CreateStartApiFactory(okHttpClientProvider, urlsProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a non-null StartApi is the only
   * normal result.
   */
  public static StartApi createStartApi(OkHttpClient okHttpClient, ApiUrls urls) {
    return Preconditions.checkNotNull(StartApiModule.INSTANCE.createStartApi(okHttpClient, urls));
  }
}
