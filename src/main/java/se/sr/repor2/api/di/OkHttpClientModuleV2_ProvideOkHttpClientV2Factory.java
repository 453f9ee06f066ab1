/*
 * Assembles the OkHttpClient from a build-config provider, an OkHttp Cache and an offline cache
 * interceptor. get() resolves all three providers and passes them, with the stored module, to the
 * static provideOkHttpClientV2. That method leaves building the client to the module and rejects a
 * null client. create() and the constructor only store their arguments, so no dependency is
 * touched until get() runs.
 */
package se.sr.repor2.api.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.api.endpoints.interceptors.OfflineCacheControllerInterceptor;

public final class OkHttpClientModuleV2_ProvideOkHttpClientV2Factory implements Factory<OkHttpClient> {
  private final OkHttpClientModuleV2 module;

  private final Provider<IBuildConfigProvider> configProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<OfflineCacheControllerInterceptor> offlineCacheInterceptorProvider;

  public OkHttpClientModuleV2_ProvideOkHttpClientV2Factory(OkHttpClientModuleV2 module,
      Provider<IBuildConfigProvider> configProvider, Provider<Cache> cacheProvider,
      Provider<OfflineCacheControllerInterceptor> offlineCacheInterceptorProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so config, cache and interceptor are resolved in that
    // order; if one provider throws, the later ones and the module are never reached.
    return provideOkHttpClientV2(module, configProvider.get(), cacheProvider.get(), offlineCacheInterceptorProvider.get());
  }

  public static OkHttpClientModuleV2_ProvideOkHttpClientV2Factory create(OkHttpClientModuleV2 module,
      Provider<IBuildConfigProvider> configProvider, Provider<Cache> cacheProvider,
      Provider<OfflineCacheControllerInterceptor> offlineCacheInterceptorProvider) {
    return new OkHttpClientModuleV2_ProvideOkHttpClientV2Factory(module, configProvider, cacheProvider, offlineCacheInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientV2(OkHttpClientModuleV2 instance,
      IBuildConfigProvider configProvider, Cache cache,
      OfflineCacheControllerInterceptor offlineCacheInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientV2(configProvider, cache, offlineCacheInterceptor));
  }
}
