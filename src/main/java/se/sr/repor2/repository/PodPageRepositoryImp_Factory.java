/*
 * Builds PodPageRepositoryImp objects for Dagger from one PodPageService provider. get() resolves
 * it each time, and newInstance calls the constructor with it.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repor2.services.PodPageService;

public final class PodPageRepositoryImp_Factory implements Factory<PodPageRepositoryImp> {
  private final Provider<PodPageService> podPageServiceProvider;

  public PodPageRepositoryImp_Factory(Provider<PodPageService> podPageServiceProvider) {
    this.podPageServiceProvider = podPageServiceProvider;
  }

  @Override
  public PodPageRepositoryImp get() {
    // The provider is asked on every call, so whether two repositories share a service depends on
    // what that provider returns.
    return newInstance(podPageServiceProvider.get());
  }

  public static PodPageRepositoryImp_Factory create(
      Provider<PodPageService> podPageServiceProvider) {
    return new PodPageRepositoryImp_Factory(podPageServiceProvider);
  }

  public static PodPageRepositoryImp newInstance(PodPageService podPageService) {
    return new PodPageRepositoryImp(podPageService);
  }
}
