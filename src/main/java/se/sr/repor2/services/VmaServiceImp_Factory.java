/*
 * Builds VmaServiceImp objects from a VmaApi endpoint and a CoroutineDispatcher. Both providers
 * are kept in final fields and resolved only when get() runs, which delegates to newInstance.
 */
package se.sr.repor2.services;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

import se.sr.repor2.api.endpoints.vma.VmaApi;

public final class VmaServiceImp_Factory implements Factory<VmaServiceImp> {
  private final Provider<VmaApi> vmaApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public VmaServiceImp_Factory(Provider<VmaApi> vmaApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.vmaApiProvider = vmaApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VmaServiceImp get() {
    // Every call constructs another VmaServiceImp. Shared use of the API or dispatcher comes only
    // from how their providers are bound.
    return newInstance(vmaApiProvider.get(), dispatcherProvider.get());
  }

  public static VmaServiceImp_Factory create(Provider<VmaApi> vmaApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new VmaServiceImp_Factory(vmaApiProvider, dispatcherProvider);
  }

  public static VmaServiceImp newInstance(VmaApi vmaApi, CoroutineDispatcher dispatcher) {
    return new VmaServiceImp(vmaApi, dispatcher);
  }
}
