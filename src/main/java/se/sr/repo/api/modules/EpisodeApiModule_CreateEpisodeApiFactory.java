/*
 * Supplies an EpisodeApi that the EpisodeApiModule singleton builds from an OkHttpClient and
 * ApiUrls. On each call get resolves the client provider, then the URL provider, and delegates to
 * the static createEpisodeApi. No value is kept in this class, so whether the client or the
 * resulting API is shared is up to those providers and the module.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.core.modules.ApiUrls;
import se.sr.repo.api.EpisodeApi;

public final class EpisodeApiModule_CreateEpisodeApiFactory implements Factory<EpisodeApi> {
  /**
   * The constructor stores whatever provider it is given, so a null one fails only when get runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ApiUrls> urlsProvider;

  public EpisodeApiModule_CreateEpisodeApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ApiUrls> urlsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public EpisodeApi get() {
    return createEpisodeApi(okHttpClientProvider.get(), urlsProvider.get());
  }

  public static EpisodeApiModule_CreateEpisodeApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ApiUrls> urlsProvider) {
    return new EpisodeApiModule_CreateEpisodeApiFactory(okHttpClientProvider, urlsProvider);
  }

  public static EpisodeApi createEpisodeApi(OkHttpClient okHttpClient, ApiUrls urls) {
    // Creation is handed to the EpisodeApiModule singleton; the result is passed through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(EpisodeApiModule.INSTANCE.createEpisodeApi(okHttpClient, urls));
  }
}
