/*
 * Supplies an OkHttp Cache through Dagger's Factory interface. get() fetches a Context from its
 * provider and passes it, with the module held since construction, to the static
 * provideCacheForOkHttpV2, which asks the module for the cache.
 */
package se.sr.repor2.api.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import okhttp3.Cache;

public final class OkHttpCacheModuleV2_ProvideCacheForOkHttpV2Factory implements Factory<Cache> {
  private final OkHttpCacheModuleV2 module;

  private final Provider<Context> contextProvider;

  public OkHttpCacheModuleV2_ProvideCacheForOkHttpV2Factory(OkHttpCacheModuleV2 module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCacheForOkHttpV2(module, contextProvider.get());
  }

  public static OkHttpCacheModuleV2_ProvideCacheForOkHttpV2Factory create(OkHttpCacheModuleV2 module,
      Provider<Context> contextProvider) {
    return new OkHttpCacheModuleV2_ProvideCacheForOkHttpV2Factory(module, contextProvider);
  }

  public static Cache provideCacheForOkHttpV2(OkHttpCacheModuleV2 instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never receive a null Cache.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheForOkHttpV2(context));
  }
}
