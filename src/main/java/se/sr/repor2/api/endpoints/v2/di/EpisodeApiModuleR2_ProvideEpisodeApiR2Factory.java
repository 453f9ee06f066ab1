/*
 * Yields an EpisodeApiR2. get() takes an OkHttpClient from its provider and passes it, with the
 * EpisodeApiModuleR2 held since construction, to the static provideEpisodeApiR2. Callers that
 * already hold a module and a client can use that static method directly and skip the provider.
 */
package se.sr.repor2.api.endpoints.v2.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.v2.EpisodeApiR2;

public final class EpisodeApiModuleR2_ProvideEpisodeApiR2Factory implements Factory<EpisodeApiR2> {
  private final EpisodeApiModuleR2 module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public EpisodeApiModuleR2_ProvideEpisodeApiR2Factory(EpisodeApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EpisodeApiR2 get() {
    return provideEpisodeApiR2(module, okHttpClientProvider.get());
  }

  public static EpisodeApiModuleR2_ProvideEpisodeApiR2Factory create(EpisodeApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new EpisodeApiModuleR2_ProvideEpisodeApiR2Factory(module, okHttpClientProvider);
  }

  public static EpisodeApiR2 provideEpisodeApiR2(EpisodeApiModuleR2 instance,
      OkHttpClient okHttpClient) {
    // A null EpisodeApiR2 from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEpisodeApiR2(okHttpClient));
  }
}
