/*
 * Builds a DownloadManagerHelper by taking a DownloadManager from the stored provider each time
 * get() runs and passing it to the constructor. create() wraps a provider in a new factory, while
 * newInstance() builds straight from a manager already in hand.
 */
package se.sr.repor2.download.soundfile.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.DownloadManager;

public final class DownloadManagerHelper_Factory implements Factory<DownloadManagerHelper> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadManagerHelper_Factory(Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadManagerHelper get() {
    return newInstance(downloadManagerProvider.get());
  }

  public static DownloadManagerHelper_Factory create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadManagerHelper_Factory(downloadManagerProvider);
  }

  public static DownloadManagerHelper newInstance(DownloadManager downloadManager) {
    return new DownloadManagerHelper(downloadManager);
  }
}
