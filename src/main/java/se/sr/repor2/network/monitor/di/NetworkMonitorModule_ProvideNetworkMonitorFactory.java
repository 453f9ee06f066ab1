/*
 * Produces a NetworkMonitor by handing a Context and a CoroutineScope, each pulled from its
 * provider, to NetworkMonitorModule.provideNetworkMonitor(). Unlike the factory that builds
 * NetworkMonitorImp directly from the same two inputs, this one returns the NetworkMonitor
 * interface and leaves the choice of implementation to the module.
 */
package se.sr.repor2.network.monitor.di;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import se.sr.repor2.network.monitor.NetworkMonitor;

public final class NetworkMonitorModule_ProvideNetworkMonitorFactory
    implements Factory<NetworkMonitor> {
  private final NetworkMonitorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NetworkMonitorModule_ProvideNetworkMonitorFactory(
      NetworkMonitorModule module,
      Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The arguments are fetched from the providers in order, Context first and then
    // CoroutineScope, before the module is called.
    return provideNetworkMonitor(module, contextProvider.get(), coroutineScopeProvider.get());
  }

  public static NetworkMonitorModule_ProvideNetworkMonitorFactory create(
      NetworkMonitorModule module,
      Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new NetworkMonitorModule_ProvideNetworkMonitorFactory(
        module, contextProvider, coroutineScopeProvider);
  }

  public static NetworkMonitor provideNetworkMonitor(
      NetworkMonitorModule instance, Context context, CoroutineScope coroutineScope) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNetworkMonitor(context, coroutineScope));
  }
}
