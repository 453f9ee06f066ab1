/*
 * Builds a VmaService by passing a VmaApi from its provider to the module's provideVmaService
 * method and rejecting a null result.
 */
package se.sr.repor2.services.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repor2.api.endpoints.vma.VmaApi;
import se.sr.repor2.services.VmaService;

public final class VmaServiceModule_ProvideVmaServiceFactory implements Factory<VmaService> {
  private final VmaServiceModule module;

  private final Provider<VmaApi> vmaApiProvider;

  public VmaServiceModule_ProvideVmaServiceFactory(VmaServiceModule module,
      Provider<VmaApi> vmaApiProvider) {
    this.module = module;
    this.vmaApiProvider = vmaApiProvider;
  }

  @Override
  public VmaService get() {
    // Each call requests the API again and reruns the module method. No instance is kept.
    return provideVmaService(module, vmaApiProvider.get());
  }

  public static VmaServiceModule_ProvideVmaServiceFactory create(VmaServiceModule module,
      Provider<VmaApi> vmaApiProvider) {
    return new VmaServiceModule_ProvideVmaServiceFactory(module, vmaApiProvider);
  }

  public static VmaService provideVmaService(VmaServiceModule instance, VmaApi vmaApi) {
    // Can also be called directly with a ready VmaApi. checkNotNullFromProvides throws if the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVmaService(vmaApi));
  }
}
