/*
 * Yields a StartApi. get() obtains the OkHttpClient from its provider only when called, then lets
 * the static provideStartApi ask the stored StartApiModule for the API.
 */
package se.sr.repor2.api.endpoints.start.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.start.StartApi;

public final class StartApiModule_ProvideStartApiFactory implements Factory<StartApi> {
  private final StartApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public StartApiModule_ProvideStartApiFactory(StartApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StartApi get() {
    return provideStartApi(module, okHttpClientProvider.get());
  }

  public static StartApiModule_ProvideStartApiFactory create(StartApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new StartApiModule_ProvideStartApiFactory(module, okHttpClientProvider);
  }

  public static StartApi provideStartApi(StartApiModule instance, OkHttpClient okHttpClient) {
    // The module's result is checked for null; a null StartApi causes a NullPointerException here
    // instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.provideStartApi(okHttpClient));
  }
}
