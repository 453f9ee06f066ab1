/*
 * Implements the worker's assisted factory by forwarding each create call, with its Context and
 * WorkerParameters, to MaintainDbEpisodeTableWorker_Factory, which adds the injected database and
 * download helper. The two static methods wrap one Impl instance in an InstanceFactory so the
 * graph can expose it as a provider.
 */
package se.sr.repor2.room.maintenance.workers;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class MaintainDbEpisodeTableWorker_AssistedFactory_Impl implements MaintainDbEpisodeTableWorker_AssistedFactory {
  private final MaintainDbEpisodeTableWorker_Factory delegateFactory;

  MaintainDbEpisodeTableWorker_AssistedFactory_Impl(MaintainDbEpisodeTableWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MaintainDbEpisodeTableWorker create(Context appContext, WorkerParameters params) {
    // The runtime arguments come from the caller at creation time, and only the remaining
    // dependencies come from the delegate's providers.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<MaintainDbEpisodeTableWorker_AssistedFactory> create(
      MaintainDbEpisodeTableWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MaintainDbEpisodeTableWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create but is typed as dagger.internal.Provider, and the returned
   * provider always yields the same Impl instance.
   */
  public static dagger.internal.Provider<MaintainDbEpisodeTableWorker_AssistedFactory> createFactoryProvider(
      MaintainDbEpisodeTableWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MaintainDbEpisodeTableWorker_AssistedFactory_Impl(delegateFactory));
  }
}
