/*
 * Supplies a VmaApi to Dagger: get() fetches an OkHttpClient from its provider and passes it, with
 * the VmaApiModule instance, to the static helper, which calls the module.
 */
package se.sr.repor2.api.endpoints.vma.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.vma.VmaApi;
import okhttp3.OkHttpClient;

public final class VmaApiModule_ProvideVmaApiModuleFactory implements Factory<VmaApi> {
  private final VmaApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public VmaApiModule_ProvideVmaApiModuleFactory(VmaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VmaApi get() {
    // No caching: each get() fetches a client and calls the module once more.
    return provideVmaApiModule(module, okHttpClientProvider.get());
  }

  public static VmaApiModule_ProvideVmaApiModuleFactory create(VmaApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new VmaApiModule_ProvideVmaApiModuleFactory(module, okHttpClientProvider);
  }

  public static VmaApi provideVmaApiModule(VmaApiModule instance, OkHttpClient okHttpClient) {
    // checkNotNull turns a null module result into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideVmaApiModule(okHttpClient));
  }
}
