/*
 * Supplies a NewsApi that the NewsApiModule singleton builds from an OkHttpClient and ApiUrls.
 * Each get resolves the client and then the URLs and delegates to the static createNewsApi, which
 * also accepts values obtained elsewhere. No result is kept here, so repeated calls return
 * whatever the module returns for those inputs.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.core.modules.ApiUrls;
import se.sr.repo.api.NewsApi;

public final class NewsApiModule_CreateNewsApiFactory implements Factory<NewsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiUrls> urlsProvider;

  public NewsApiModule_CreateNewsApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public NewsApi get() {
    return createNewsApi(okHttpClientProvider.get(), urlsProvider.get());
  }

  public static NewsApiModule_CreateNewsApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    return new NewsApiModule_CreateNewsApiFactory(okHttpClientProvider, urlsProvider);
  }

  public static NewsApi createNewsApi(OkHttpClient okHttpClient, ApiUrls urls) {
    // Creation is handed to the NewsApiModule singleton, with its result passed through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NewsApiModule.INSTANCE.createNewsApi(okHttpClient, urls));
  }
}
