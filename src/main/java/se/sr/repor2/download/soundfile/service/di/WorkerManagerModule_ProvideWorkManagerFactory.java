/*
 * Supplies a WorkManager to Dagger by giving a Context from its provider to the
 * WorkerManagerModule instance; WorkManager is the type the download work manager factories take
 * as input.
 */
package se.sr.repor2.download.soundfile.service.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import androidx.work.WorkManager;

public final class WorkerManagerModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final WorkerManagerModule module;

  private final Provider<Context> contextProvider;

  public WorkerManagerModule_ProvideWorkManagerFactory(WorkerManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // The Context is fetched and the module called on every get(), and this factory keeps nothing
    // between calls.
    return provideWorkManager(module, contextProvider.get());
  }

  public static WorkerManagerModule_ProvideWorkManagerFactory create(WorkerManagerModule module,
      Provider<Context> contextProvider) {
    return new WorkerManagerModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(WorkerManagerModule instance, Context context) {
    // A null WorkManager from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideWorkManager(context));
  }
}
