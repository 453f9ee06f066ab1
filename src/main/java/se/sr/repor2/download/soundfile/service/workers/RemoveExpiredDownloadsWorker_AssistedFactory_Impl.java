/*
 * Adapts RemoveExpiredDownloadsWorker_Factory to the WorkerAssistedFactory interface. WorkManager
 * supplies the context and parameters, and the delegate supplies the injected dependencies. Both
 * static methods put one adapter into an InstanceFactory, so that provider always returns the same
 * adapter object.
 */
package se.sr.repor2.download.soundfile.service.workers;

import dagger.internal.InstanceFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveExpiredDownloadsWorker_AssistedFactory_Impl implements RemoveExpiredDownloadsWorker_AssistedFactory {
  private final RemoveExpiredDownloadsWorker_Factory delegateFactory;

  RemoveExpiredDownloadsWorker_AssistedFactory_Impl(
      RemoveExpiredDownloadsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Hands the runtime arguments to the delegate, producing a new worker per call.
  @Override
  public RemoveExpiredDownloadsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<RemoveExpiredDownloadsWorker_AssistedFactory> create(
      RemoveExpiredDownloadsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveExpiredDownloadsWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Equivalent to create, but returned as Dagger's internal Provider type.
  public static dagger.internal.Provider<RemoveExpiredDownloadsWorker_AssistedFactory> createFactoryProvider(
      RemoveExpiredDownloadsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoveExpiredDownloadsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
