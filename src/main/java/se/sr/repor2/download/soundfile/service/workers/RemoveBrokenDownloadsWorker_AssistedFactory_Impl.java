/*
 * Adapts RemoveBrokenDownloadsWorker_Factory to the WorkerAssistedFactory interface. The context
 * and worker parameters come from WorkManager, and the delegate fills in the injected
 * dependencies. Each static method wraps a single adapter in an InstanceFactory, so the resulting
 * provider keeps returning that same adapter.
 */
package se.sr.repor2.download.soundfile.service.workers;

import dagger.internal.InstanceFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveBrokenDownloadsWorker_AssistedFactory_Impl implements RemoveBrokenDownloadsWorker_AssistedFactory {
  private final RemoveBrokenDownloadsWorker_Factory delegateFactory;

  RemoveBrokenDownloadsWorker_AssistedFactory_Impl(
      RemoveBrokenDownloadsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Delegates directly; each call yields a separately constructed worker.
  @Override
  public RemoveBrokenDownloadsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<RemoveBrokenDownloadsWorker_AssistedFactory> create(
      RemoveBrokenDownloadsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveBrokenDownloadsWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Same result as create, exposed through Dagger's internal Provider type.
  public static dagger.internal.Provider<RemoveBrokenDownloadsWorker_AssistedFactory> createFactoryProvider(
      RemoveBrokenDownloadsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveBrokenDownloadsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
