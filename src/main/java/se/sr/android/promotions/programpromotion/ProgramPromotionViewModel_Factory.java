/*
 * Builds ProgramPromotionViewModel from two injected dependencies plus a ProgramPromotion the
 * caller passes to get, so one factory can make view models for different promotions.
 * ProgramPromotionViewModel_Factory_Impl forwards ProgramPromotionViewModel.Factory.create to get.
 */
package se.sr.android.promotions.programpromotion;

import javax.inject.Provider;

import se.sr.domain.models.promotion.ProgramPromotion;
import se.sr.domain.usecases.promotion.ProgramPromotionSeenUseCase;

public final class ProgramPromotionViewModel_Factory {
  private final Provider<ProgramPromotionTracker> promotionTrackerProvider;

  private final Provider<ProgramPromotionSeenUseCase> promotionSeenUseCaseProvider;

  public ProgramPromotionViewModel_Factory(
      Provider<ProgramPromotionTracker> promotionTrackerProvider,
      Provider<ProgramPromotionSeenUseCase> promotionSeenUseCaseProvider) {
    this.promotionTrackerProvider = promotionTrackerProvider;
    this.promotionSeenUseCaseProvider = promotionSeenUseCaseProvider;
  }

  public static ProgramPromotionViewModel_Factory create(
      Provider<ProgramPromotionTracker> promotionTrackerProvider,
      Provider<ProgramPromotionSeenUseCase> promotionSeenUseCaseProvider) {
    return new ProgramPromotionViewModel_Factory(promotionTrackerProvider, promotionSeenUseCaseProvider);
  }

  /**
   * The argument order follows the ProgramPromotionViewModel constructor: tracker, then the seen
   * use case, then the caller's promotion.
   */
  public static ProgramPromotionViewModel newInstance(ProgramPromotionTracker promotionTracker,
      ProgramPromotionSeenUseCase promotionSeenUseCase, ProgramPromotion promotion) {
    return new ProgramPromotionViewModel(promotionTracker, promotionSeenUseCase, promotion);
  }

  public ProgramPromotionViewModel get(ProgramPromotion promotion) {
    // Each call reads both Providers again and passes the promotion through unchanged.
    return newInstance(promotionTrackerProvider.get(), promotionSeenUseCaseProvider.get(), promotion);
  }
}
