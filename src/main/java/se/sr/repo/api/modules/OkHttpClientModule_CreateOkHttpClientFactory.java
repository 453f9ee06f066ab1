/*
 * Builds the OkHttp client from a build-config provider and an okhttp3.Cache, both resolved on
 * each get(). It delegates to OkHttpClientModule and throws NullPointerException on a null result.
 * Because nothing is stored, repeated get() calls build separate clients.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import se.sr.core.utils.IBuildConfigProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OkHttpClientModule_CreateOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<IBuildConfigProvider> configProvider;

  // Typed as okhttp3.Cache, imported above, rather than the app's Cache interface.
  private final Provider<Cache> cacheProvider;

  public OkHttpClientModule_CreateOkHttpClientFactory(
      Provider<IBuildConfigProvider> configProvider, Provider<Cache> cacheProvider) {
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Config is fetched before the cache. If the config provider throws, the cache provider is
    // never called.
    return createOkHttpClient(configProvider.get(), cacheProvider.get());
  }

  public static OkHttpClientModule_CreateOkHttpClientFactory create(
      Provider<IBuildConfigProvider> configProvider, Provider<Cache> cacheProvider) {
    return new OkHttpClientModule_CreateOkHttpClientFactory(configProvider, cacheProvider);
  }

  public static OkHttpClient createOkHttpClient(IBuildConfigProvider configProvider,
      Cache cache) {
    // Ensures the module never hands out a null client.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createOkHttpClient(configProvider, cache));
  }
}
