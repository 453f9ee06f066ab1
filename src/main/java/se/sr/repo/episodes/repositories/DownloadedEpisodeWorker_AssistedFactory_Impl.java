/*
 * Adapts DownloadedEpisodeWorker_Factory to the assisted-factory interface: create forwards the
 * run-time Context and WorkerParameters to the delegate, which supplies the injected repositories
 * from its providers.
 */
package se.sr.repo.episodes.repositories;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DownloadedEpisodeWorker_AssistedFactory_Impl implements DownloadedEpisodeWorker_AssistedFactory {
  private final DownloadedEpisodeWorker_Factory delegateFactory;

  DownloadedEpisodeWorker_AssistedFactory_Impl(DownloadedEpisodeWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadedEpisodeWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Wraps one Impl in a Provider that returns that same instance on every get.
   */
  public static Provider<DownloadedEpisodeWorker_AssistedFactory> create(
      DownloadedEpisodeWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadedEpisodeWorker_AssistedFactory_Impl(delegateFactory));
  }
}
