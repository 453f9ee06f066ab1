/*
 * Supplies a NewsApiR2 to Dagger by taking an OkHttpClient from its provider and handing it to the
 * NewsApiModuleR2 instance, so the module does the actual construction.
 */
package se.sr.repor2.api.endpoints.v3.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.v3.NewsApiR2;
import okhttp3.OkHttpClient;

public final class NewsApiModuleR2_ProvideNewsApiModuleR2Factory implements Factory<NewsApiR2> {
  private final NewsApiModuleR2 module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NewsApiModuleR2_ProvideNewsApiModuleR2Factory(NewsApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NewsApiR2 get() {
    // Nothing is cached here; every call asks the client provider again and reruns the module
    // method.
    return provideNewsApiModuleR2(module, okHttpClientProvider.get());
  }

  public static NewsApiModuleR2_ProvideNewsApiModuleR2Factory create(NewsApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NewsApiModuleR2_ProvideNewsApiModuleR2Factory(module, okHttpClientProvider);
  }

  public static NewsApiR2 provideNewsApiModuleR2(NewsApiModuleR2 instance,
      OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNull(instance.provideNewsApiModuleR2(okHttpClient));
  }
}
