/*
 * Builds ExtraBroadcastRepositoryImp objects for Dagger from one ExtraBroadcastService provider,
 * resolved only when get() is called and then passed to newInstance.
 */
package se.sr.repor2.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.repor2.services.ExtraBroadcastService;

public final class ExtraBroadcastRepositoryImp_Factory implements Factory<ExtraBroadcastRepositoryImp> {
  private final Provider<ExtraBroadcastService> extraBroadcastServiceProvider;

  public ExtraBroadcastRepositoryImp_Factory(
      Provider<ExtraBroadcastService> extraBroadcastServiceProvider) {
    this.extraBroadcastServiceProvider = extraBroadcastServiceProvider;
  }

  @Override
  public ExtraBroadcastRepositoryImp get() {
    return newInstance(extraBroadcastServiceProvider.get());
  }

  public static ExtraBroadcastRepositoryImp_Factory create(
      Provider<ExtraBroadcastService> extraBroadcastServiceProvider) {
    return new ExtraBroadcastRepositoryImp_Factory(extraBroadcastServiceProvider);
  }

  /**
   * Constructs the repository directly from a resolved service, bypassing providers. The service
   * is passed through without a null check.
   */
  public static ExtraBroadcastRepositoryImp newInstance(
      ExtraBroadcastService extraBroadcastService) {
    return new ExtraBroadcastRepositoryImp(extraBroadcastService);
  }
}
