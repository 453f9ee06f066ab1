/*
 * Yields an AppApiR2 for injection. get() resolves the OkHttpClient from its provider and hands it
 * to the static provideAppApiR2, which lets the stored AppApiModule build the API object.
 */
package se.sr.repor2.api.endpoints.app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.app.AppApiR2;

public final class AppApiModule_ProvideAppApiR2Factory implements Factory<AppApiR2> {
  private final AppApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppApiModule_ProvideAppApiR2Factory(AppApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppApiR2 get() {
    return provideAppApiR2(module, okHttpClientProvider.get());
  }

  public static AppApiModule_ProvideAppApiR2Factory create(AppApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppApiModule_ProvideAppApiR2Factory(module, okHttpClientProvider);
  }

  public static AppApiR2 provideAppApiR2(AppApiModule instance, OkHttpClient okHttpClient) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException rather than let a null AppApiR2 be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppApiR2(okHttpClient));
  }
}
