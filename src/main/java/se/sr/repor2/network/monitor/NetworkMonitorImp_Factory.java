/*
 * Builds a NetworkMonitorImp from a Context and a CoroutineScope. On every call, get() reads the
 * Context provider and then the scope provider, and passes both values to the constructor through
 * newInstance(). create() only stores the providers, so nothing is fetched until get() is called.
 */
package se.sr.repor2.network.monitor;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import android.content.Context;

public final class NetworkMonitorImp_Factory implements Factory<NetworkMonitorImp> {
  private final Provider<Context> contextProvider;

  /**
   * The scope handed to the monitor is whatever this provider returns; this factory neither
   * creates nor cancels it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NetworkMonitorImp_Factory(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NetworkMonitorImp get() {
    return newInstance(contextProvider.get(), coroutineScopeProvider.get());
  }

  public static NetworkMonitorImp_Factory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new NetworkMonitorImp_Factory(contextProvider, coroutineScopeProvider);
  }

  public static NetworkMonitorImp newInstance(
      Context context, CoroutineScope coroutineScope) {
    return new NetworkMonitorImp(context, coroutineScope);
  }
}
