package se.sr.repo.stores.episodes;

import android.content.Context;

import sc.b_2;

import yd.a_2;

/**
 * Creates a DownloadManagerProviderImpl from a Context on every get().
 */
public final class DownloadManagerProviderImpl_Factory implements b_2<DownloadManagerProviderImpl> {
  private final a_2<Context> contextProvider;

  public DownloadManagerProviderImpl_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DownloadManagerProviderImpl_Factory create(a_2<Context> contextProvider) {
    return new DownloadManagerProviderImpl_Factory(contextProvider);
  }

  public static DownloadManagerProviderImpl newInstance(Context context) {
    return new DownloadManagerProviderImpl(context);
  }

  @Override
  public DownloadManagerProviderImpl get() {
    // The Context is read from its provider at call time, not when the factory is built.
    return newInstance(contextProvider.get());
  }
}
