/*
 * Yields an AppApiTranscript. get() takes an OkHttpClient from its provider and passes it, with
 * the stored AppApiTranscriptModule, to the static provideAppApiTranscript. Callers that already
 * hold a module and a client can also use the static method to build the API without a provider.
 */
package se.sr.repor2.api.endpoints.app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.app.AppApiTranscript;

public final class AppApiTranscriptModule_ProvideAppApiTranscriptFactory implements Factory<AppApiTranscript> {
  private final AppApiTranscriptModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppApiTranscriptModule_ProvideAppApiTranscriptFactory(AppApiTranscriptModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppApiTranscript get() {
    return provideAppApiTranscript(module, okHttpClientProvider.get());
  }

  public static AppApiTranscriptModule_ProvideAppApiTranscriptFactory create(AppApiTranscriptModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppApiTranscriptModule_ProvideAppApiTranscriptFactory(module, okHttpClientProvider);
  }

  public static AppApiTranscript provideAppApiTranscript(AppApiTranscriptModule instance,
      OkHttpClient okHttpClient) {
    // A null return from the module ends in a NullPointerException here, so consumers can rely on
    // a non-null AppApiTranscript.
    return Preconditions.checkNotNullFromProvides(instance.provideAppApiTranscript(okHttpClient));
  }
}
