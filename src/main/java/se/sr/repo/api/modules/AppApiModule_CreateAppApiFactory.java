/*
 * Provides an AppApi by passing an OkHttpClient and ApiUrls to createAppApi on the
 * AppApiModule.INSTANCE singleton. get fetches both values from their providers on every call, and
 * the static createAppApi can be used directly when both are already in hand.
 */
package se.sr.repo.api.modules;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.core.modules.ApiUrls;
import se.sr.repo.api.AppApi;

import javax.inject.Provider;

public final class AppApiModule_CreateAppApiFactory implements Factory<AppApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiUrls> urlsProvider;

  public AppApiModule_CreateAppApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public AppApi get() {
    // The client is fetched before the URLs, matching the argument order of createAppApi.
    return createAppApi(okHttpClientProvider.get(), urlsProvider.get());
  }

  public static AppApiModule_CreateAppApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    return new AppApiModule_CreateAppApiFactory(okHttpClientProvider, urlsProvider);
  }

  public static AppApi createAppApi(OkHttpClient okHttpClient, ApiUrls urls) {
    // A null result from the module method raises an exception here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(AppApiModule.INSTANCE.createAppApi(okHttpClient, urls));
  }
}
