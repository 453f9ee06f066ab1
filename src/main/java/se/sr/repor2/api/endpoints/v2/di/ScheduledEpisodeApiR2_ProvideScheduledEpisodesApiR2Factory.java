/*
 * Yields a ScheduledEpisodesApiR2. get() resolves an OkHttpClient and passes it, with the stored
 * module, to the static provideScheduledEpisodesApiR2. The module type ScheduledEpisodeApiR2 and
 * the product type ScheduledEpisodesApiR2 are different types whose names differ by one letter.
 */
package se.sr.repor2.api.endpoints.v2.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.v2.ScheduledEpisodesApiR2;

public final class ScheduledEpisodeApiR2_ProvideScheduledEpisodesApiR2Factory implements Factory<ScheduledEpisodesApiR2> {
  private final ScheduledEpisodeApiR2 module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ScheduledEpisodeApiR2_ProvideScheduledEpisodesApiR2Factory(
      ScheduledEpisodeApiR2 module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ScheduledEpisodesApiR2 get() {
    return provideScheduledEpisodesApiR2(module, okHttpClientProvider.get());
  }

  public static ScheduledEpisodeApiR2_ProvideScheduledEpisodesApiR2Factory create(
      ScheduledEpisodeApiR2 module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ScheduledEpisodeApiR2_ProvideScheduledEpisodesApiR2Factory(module, okHttpClientProvider);
  }

  public static ScheduledEpisodesApiR2 provideScheduledEpisodesApiR2(ScheduledEpisodeApiR2 instance,
      OkHttpClient okHttpClient) {
    // A null result from the module is turned into a NullPointerException, so no null
    // ScheduledEpisodesApiR2 reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduledEpisodesApiR2(okHttpClient));
  }
}
