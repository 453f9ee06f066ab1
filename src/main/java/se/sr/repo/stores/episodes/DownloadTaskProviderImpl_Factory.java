/*
 * Creates a DownloadTaskProviderImpl from an Android Context. Every get() asks the provider for a
 * Context and passes it to newInstance, which calls the constructor, so no two calls return the
 * same object.
 */
package se.sr.repo.stores.episodes;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadTaskProviderImpl_Factory implements Factory<DownloadTaskProviderImpl> {
  private final Provider<Context> contextProvider;

  public DownloadTaskProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DownloadTaskProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new DownloadTaskProviderImpl_Factory(contextProvider);
  }

  public static DownloadTaskProviderImpl newInstance(Context context) {
    return new DownloadTaskProviderImpl(context);
  }

  @Override
  public DownloadTaskProviderImpl get() {
    return newInstance(contextProvider.get());
  }
}
