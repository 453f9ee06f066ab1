/*
 * Supplies Android's DownloadManager to Dagger by passing a Context from its provider to the
 * DownloadManagerModule instance and checking the result for null.
 */
package se.sr.repor2.download.soundfile.service.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.DownloadManager;
import android.content.Context;

public final class DownloadManagerModule_ProvideDownloadManagerManagerFactory implements Factory<DownloadManager> {
  private final DownloadManagerModule module;

  private final Provider<Context> contextProvider;

  public DownloadManagerModule_ProvideDownloadManagerManagerFactory(DownloadManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // The Context is resolved on each call, and the module decides how the DownloadManager is
    // obtained from it.
    return provideDownloadManagerManager(module, contextProvider.get());
  }

  public static DownloadManagerModule_ProvideDownloadManagerManagerFactory create(
      DownloadManagerModule module, Provider<Context> contextProvider) {
    return new DownloadManagerModule_ProvideDownloadManagerManagerFactory(module, contextProvider);
  }

  public static DownloadManager provideDownloadManagerManager(DownloadManagerModule instance,
      Context context) {
    // A null from the module throws NullPointerException here instead of reaching the classes that
    // depend on DownloadManager.
    return Preconditions.checkNotNull(instance.provideDownloadManagerManager(context));
  }
}
