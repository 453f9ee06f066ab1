/*
 * Produces ProgramPromotionSeenUseCase instances on demand: get() pulls a PromotionRepository from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package se.sr.domain.usecases.promotion;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PromotionRepository;

public final class ProgramPromotionSeenUseCase_Factory implements Factory<ProgramPromotionSeenUseCase> {
  private final Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * The provider is stored, not called, so constructing the factory does not need the repository
   * to exist yet.
   */
  public ProgramPromotionSeenUseCase_Factory(
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public ProgramPromotionSeenUseCase get() {
    // Nothing is cached here, so two get() calls return two distinct use case objects.
    return newInstance(promotionRepositoryProvider.get());
  }

  public static ProgramPromotionSeenUseCase_Factory create(
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new ProgramPromotionSeenUseCase_Factory(promotionRepositoryProvider);
  }

  public static ProgramPromotionSeenUseCase newInstance(PromotionRepository promotionRepository) {
    return new ProgramPromotionSeenUseCase(promotionRepository);
  }
}
