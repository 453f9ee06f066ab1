/*
 * Adapts RemoveStuckDownloadsWorker_Factory to the WorkerAssistedFactory interface. WorkManager
 * passes the context and parameters, and the delegate attaches the injected dependencies. The
 * static methods each create one adapter and wrap it in an InstanceFactory, so the provider
 * repeatedly returns that adapter.
 */
package se.sr.repor2.download.soundfile.service.workers;

import dagger.internal.InstanceFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveStuckDownloadsWorker_AssistedFactory_Impl implements RemoveStuckDownloadsWorker_AssistedFactory {
  private final RemoveStuckDownloadsWorker_Factory delegateFactory;

  RemoveStuckDownloadsWorker_AssistedFactory_Impl(
      RemoveStuckDownloadsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Forwards to the delegate; a distinct worker comes back on each call.
  @Override
  public RemoveStuckDownloadsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<RemoveStuckDownloadsWorker_AssistedFactory> create(
      RemoveStuckDownloadsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveStuckDownloadsWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Same as create, typed as Dagger's internal Provider.
  public static dagger.internal.Provider<RemoveStuckDownloadsWorker_AssistedFactory> createFactoryProvider(
      RemoveStuckDownloadsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveStuckDownloadsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
