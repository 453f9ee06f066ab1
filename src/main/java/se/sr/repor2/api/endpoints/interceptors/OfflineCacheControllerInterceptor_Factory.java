/*
 * Supplies OfflineCacheControllerInterceptor instances built around a NetworkMonitor. get()
 * resolves the monitor from its provider and passes it to newInstance, which calls the
 * constructor.
 */
package se.sr.repor2.api.endpoints.interceptors;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repor2.network.monitor.NetworkMonitor;

public final class OfflineCacheControllerInterceptor_Factory implements Factory<OfflineCacheControllerInterceptor> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public OfflineCacheControllerInterceptor_Factory(
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public OfflineCacheControllerInterceptor get() {
    return newInstance(networkMonitorProvider.get());
  }

  public static OfflineCacheControllerInterceptor_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new OfflineCacheControllerInterceptor_Factory(networkMonitorProvider);
  }

  /**
   * No null check is needed here, since a constructor call cannot return null; each call yields a
   * fresh interceptor.
   */
  public static OfflineCacheControllerInterceptor newInstance(NetworkMonitor networkMonitor) {
    return new OfflineCacheControllerInterceptor(networkMonitor);
  }
}
