/*
 * Adapts DownloadMonitorWorker_Factory to the WorkerAssistedFactory interface. WorkManager
 * supplies the context and parameters when the work runs, and the delegate adds the injected
 * dependencies. Both static methods wrap a single adapter in an InstanceFactory, so that provider
 * hands back the same adapter on every get().
 */
package se.sr.repor2.download.soundfile.service.workers;

import dagger.internal.InstanceFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadMonitorWorker_AssistedFactory_Impl implements DownloadMonitorWorker_AssistedFactory {
  private final DownloadMonitorWorker_Factory delegateFactory;

  DownloadMonitorWorker_AssistedFactory_Impl(DownloadMonitorWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards the runtime arguments unchanged; the delegate creates a new worker on each call.
  @Override
  public DownloadMonitorWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<DownloadMonitorWorker_AssistedFactory> create(
      DownloadMonitorWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadMonitorWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Builds the same thing as create, but typed as Dagger's internal Provider for wiring that
  // expects that type.
  public static dagger.internal.Provider<DownloadMonitorWorker_AssistedFactory> createFactoryProvider(
      DownloadMonitorWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadMonitorWorker_AssistedFactory_Impl(delegateFactory));
  }
}
