/*
 * Exposes the CoroutineScope from NetworkMonitorModule.provideCoroutineScope() as a factory. get()
 * calls the module each time, so whether callers share one scope or get a fresh one is decided by
 * the module method.
 */
package se.sr.repor2.network.monitor.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkMonitorModule_ProvideCoroutineScopeFactory
    implements Factory<CoroutineScope> {
  private final NetworkMonitorModule module;

  public NetworkMonitorModule_ProvideCoroutineScopeFactory(NetworkMonitorModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static NetworkMonitorModule_ProvideCoroutineScopeFactory create(
      NetworkMonitorModule module) {
    return new NetworkMonitorModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(NetworkMonitorModule instance) {
    // Throws a NullPointerException if the module returns a null scope.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
