/*
 * Produces an okhttp3.Cache, the HTTP response cache, not the app's own Cache type, from an
 * Android Context. The work is delegated to OkHttpCacheModule, and a null result raises
 * NullPointerException. Each get() resolves the Context again and calls the module again.
 */
package se.sr.repo.api.modules;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import okhttp3.Cache;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OkHttpCacheModule_CreateCacheForOkHttpFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public OkHttpCacheModule_CreateCacheForOkHttpFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // A new module call happens on every get(); no Cache object is kept here.
    return createCacheForOkHttp(contextProvider.get());
  }

  public static OkHttpCacheModule_CreateCacheForOkHttpFactory create(
      Provider<Context> contextProvider) {
    return new OkHttpCacheModule_CreateCacheForOkHttpFactory(contextProvider);
  }

  public static Cache createCacheForOkHttp(Context context) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpCacheModule.INSTANCE.createCacheForOkHttp(context));
  }
}
