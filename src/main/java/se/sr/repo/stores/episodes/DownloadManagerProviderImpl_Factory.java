/*
 * Creates a DownloadManagerProviderImpl from an Android Context. get() fetches the Context from
 * its provider on each call and passes it to newInstance, which invokes the constructor, so each
 * call returns a new object.
 */
package se.sr.repo.stores.episodes;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManagerProviderImpl_Factory implements Factory<DownloadManagerProviderImpl> {
  private final Provider<Context> contextProvider;

  public DownloadManagerProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DownloadManagerProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new DownloadManagerProviderImpl_Factory(contextProvider);
  }

  public static DownloadManagerProviderImpl newInstance(Context context) {
    return new DownloadManagerProviderImpl(context);
  }

  @Override
  public DownloadManagerProviderImpl get() {
    return newInstance(contextProvider.get());
  }
}
