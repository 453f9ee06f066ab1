/*
 * Creates PremiumUseCase objects for Dagger by resolving a PremiumRepository from its provider on
 * every get() and passing it to the constructor.
 */
package se.sr.repo.stores.start;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumUseCase_Factory implements Factory<PremiumUseCase> {
  /**
   * The field is typed to the interface, so the use case gets whatever PremiumRepository binding
   * the graph supplies.
   */
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public PremiumUseCase_Factory(Provider<PremiumRepository> premiumRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  public static PremiumUseCase_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider) {
    return new PremiumUseCase_Factory(premiumRepositoryProvider);
  }

  public static PremiumUseCase newInstance(PremiumRepository premiumRepository) {
    return new PremiumUseCase(premiumRepository);
  }

  @Override
  public PremiumUseCase get() {
    return newInstance(premiumRepositoryProvider.get());
  }
}
