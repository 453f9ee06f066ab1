/*
 * Yields a MusicApiR2. get() resolves an OkHttpClient and lets the static provideMusicApiR2 have
 * the stored MusicApiModuleR2 build the API from it.
 */
package se.sr.repor2.api.endpoints.v2.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import se.sr.repor2.api.endpoints.v2.MusicApiR2;

public final class MusicApiModuleR2_ProvideMusicApiR2Factory implements Factory<MusicApiR2> {
  private final MusicApiModuleR2 module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MusicApiModuleR2_ProvideMusicApiR2Factory(MusicApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MusicApiR2 get() {
    // No result is stored, so each call resolves the client again and asks the module for a
    // MusicApiR2.
    return provideMusicApiR2(module, okHttpClientProvider.get());
  }

  public static MusicApiModuleR2_ProvideMusicApiR2Factory create(MusicApiModuleR2 module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MusicApiModuleR2_ProvideMusicApiR2Factory(module, okHttpClientProvider);
  }

  public static MusicApiR2 provideMusicApiR2(MusicApiModuleR2 instance, OkHttpClient okHttpClient) {
    // The null check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMusicApiR2(okHttpClient));
  }
}
