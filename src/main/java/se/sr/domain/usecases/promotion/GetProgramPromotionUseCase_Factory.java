/*
 * Creates GetProgramPromotionUseCase objects for Dagger from a stored Provider of
 * PromotionRepository, which is only asked for a repository when get() is called. The static
 * create and newInstance methods give the same results without an existing factory or without a
 * provider.
 */
package se.sr.domain.usecases.promotion;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.PromotionRepository;

public final class GetProgramPromotionUseCase_Factory implements Factory<GetProgramPromotionUseCase> {
  private final Provider<PromotionRepository> promotionRepositoryProvider;

  public GetProgramPromotionUseCase_Factory(
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public GetProgramPromotionUseCase get() {
    return newInstance(promotionRepositoryProvider.get());
  }

  public static GetProgramPromotionUseCase_Factory create(
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new GetProgramPromotionUseCase_Factory(promotionRepositoryProvider);
  }

  /**
   * Builds the use case straight from a ready repository, which is the same step get() takes after
   * resolving the provider.
   */
  public static GetProgramPromotionUseCase newInstance(PromotionRepository promotionRepository) {
    return new GetProgramPromotionUseCase(promotionRepository);
  }
}
