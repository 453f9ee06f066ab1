/*
 * Supplies the general Api that the GeneralApiModule singleton builds from an OkHttpClient and
 * ApiUrls. get resolves the client first and the URLs second, then calls the static
 * createGeneralApi, which also accepts values obtained elsewhere. This class keeps no result, so
 * sharing one Api across callers depends on scoping outside it.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.core.modules.ApiUrls;
import se.sr.repo.api.Api;

public final class GeneralApiModule_CreateGeneralApiFactory implements Factory<Api> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiUrls> urlsProvider;

  public GeneralApiModule_CreateGeneralApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public Api get() {
    return createGeneralApi(okHttpClientProvider.get(), urlsProvider.get());
  }

  public static GeneralApiModule_CreateGeneralApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    return new GeneralApiModule_CreateGeneralApiFactory(okHttpClientProvider, urlsProvider);
  }

  public static Api createGeneralApi(OkHttpClient okHttpClient, ApiUrls urls) {
    // Creation is handed to the GeneralApiModule singleton, with its result passed through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(GeneralApiModule.INSTANCE.createGeneralApi(okHttpClient, urls));
  }
}
