package se.sr.repo.stores.episodes;

import android.content.Context;

import sc.b_2;

import yd.a_2;

/**
 * Creates a DownloadTaskProviderImpl from a Context on every get().
 */
public final class DownloadTaskProviderImpl_Factory implements b_2<DownloadTaskProviderImpl> {
  private final a_2<Context> contextProvider;

  public DownloadTaskProviderImpl_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DownloadTaskProviderImpl_Factory create(a_2<Context> contextProvider) {
    return new DownloadTaskProviderImpl_Factory(contextProvider);
  }

  public static DownloadTaskProviderImpl newInstance(Context context) {
    return new DownloadTaskProviderImpl(context);
  }

  @Override
  public DownloadTaskProviderImpl get() {
    // The Context is read from its provider at call time, not when the factory is built.
    return newInstance(contextProvider.get());
  }
}
