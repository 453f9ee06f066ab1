/*
 * Supplies NetworkCacheControllerInterceptor instances, which need no dependencies; get() builds a
 * new one on every call through newInstance.
 */
package se.sr.repor2.api.endpoints.interceptors;

import dagger.internal.Factory;

public final class NetworkCacheControllerInterceptor_Factory implements Factory<NetworkCacheControllerInterceptor> {
  @Override
  public NetworkCacheControllerInterceptor get() {
    return newInstance();
  }

  public static NetworkCacheControllerInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkCacheControllerInterceptor newInstance() {
    return new NetworkCacheControllerInterceptor();
  }

  /**
   * The holder class is loaded on first use of create(), which gives one shared factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final NetworkCacheControllerInterceptor_Factory INSTANCE = new NetworkCacheControllerInterceptor_Factory();
  }
}
