/*
 * Adapts DownloadReceiverWorker_Factory to the WorkerAssistedFactory interface. WorkManager passes
 * in the context and parameters, and the delegate adds the injected dependencies. The static
 * methods wrap one adapter instance in an InstanceFactory, so the returned provider always yields
 * that same adapter.
 */
package se.sr.repor2.download.soundfile.service.workers;

import dagger.internal.InstanceFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadReceiverWorker_AssistedFactory_Impl implements DownloadReceiverWorker_AssistedFactory {
  private final DownloadReceiverWorker_Factory delegateFactory;

  DownloadReceiverWorker_AssistedFactory_Impl(DownloadReceiverWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Passes the runtime arguments straight to the delegate, which builds a fresh worker each time.
  @Override
  public DownloadReceiverWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static javax.inject.Provider<DownloadReceiverWorker_AssistedFactory> create(
      DownloadReceiverWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadReceiverWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Identical to create except that it is typed as Dagger's internal Provider.
  public static dagger.internal.Provider<DownloadReceiverWorker_AssistedFactory> createFactoryProvider(
      DownloadReceiverWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadReceiverWorker_AssistedFactory_Impl(delegateFactory));
  }
}
