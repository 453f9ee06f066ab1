/*
 * Builds PromotionsManager objects from two values the caller passes at call time, an Activity and
 * a FragmentManager, plus four use cases read from Providers held here. The constructor and create
 * only store the Providers, and nothing is fetched until get runs. Each get reads every Provider
 * once and passes all six values to newInstance. PromotionsManager_Factory_Impl wraps this class
 * so it can serve as PromotionsManager.Factory.
 */
package se.sr.android.promotions;

import javax.inject.Provider;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import se.sr.domain.usecases.nps.ShouldShowNPSDialogUseCase;
import se.sr.domain.usecases.promotion.GetProgramPromotionUseCase;
import se.sr.domain.usecases.review.ReviewDialogSeenUseCase;
import se.sr.domain.usecases.review.ShouldShowReviewDialogUseCase;

public final class PromotionsManager_Factory {
  private final Provider<GetProgramPromotionUseCase> getProgramPromotionUseCaseProvider;

  private final Provider<ShouldShowNPSDialogUseCase> shouldShowNPSDialogUseCaseProvider;

  private final Provider<ShouldShowReviewDialogUseCase> shouldShowReviewDialogUseCaseProvider;

  private final Provider<ReviewDialogSeenUseCase> reviewDialogSeenUseCaseProvider;

  public PromotionsManager_Factory(
      Provider<GetProgramPromotionUseCase> getProgramPromotionUseCaseProvider,
      Provider<ShouldShowNPSDialogUseCase> shouldShowNPSDialogUseCaseProvider,
      Provider<ShouldShowReviewDialogUseCase> shouldShowReviewDialogUseCaseProvider,
      Provider<ReviewDialogSeenUseCase> reviewDialogSeenUseCaseProvider) {
    this.getProgramPromotionUseCaseProvider = getProgramPromotionUseCaseProvider;
    this.shouldShowNPSDialogUseCaseProvider = shouldShowNPSDialogUseCaseProvider;
    this.shouldShowReviewDialogUseCaseProvider = shouldShowReviewDialogUseCaseProvider;
    this.reviewDialogSeenUseCaseProvider = reviewDialogSeenUseCaseProvider;
  }

  /**
   * Static alias for the constructor that does not check its arguments, so a null Provider only
   * fails when get calls it.
   */
  public static PromotionsManager_Factory create(
      Provider<GetProgramPromotionUseCase> getProgramPromotionUseCaseProvider,
      Provider<ShouldShowNPSDialogUseCase> shouldShowNPSDialogUseCaseProvider,
      Provider<ShouldShowReviewDialogUseCase> shouldShowReviewDialogUseCaseProvider,
      Provider<ReviewDialogSeenUseCase> reviewDialogSeenUseCaseProvider) {
    return new PromotionsManager_Factory(getProgramPromotionUseCaseProvider, shouldShowNPSDialogUseCaseProvider, shouldShowReviewDialogUseCaseProvider, reviewDialogSeenUseCaseProvider);
  }

  /**
   * Builds from values that are already resolved and skips the Providers. The argument order
   * follows the PromotionsManager constructor: activity, fragmentManager, then the four use cases.
   */
  public static PromotionsManager newInstance(Activity activity,
      FragmentManager fragmentManager, GetProgramPromotionUseCase getProgramPromotionUseCase,
      ShouldShowNPSDialogUseCase shouldShowNPSDialogUseCase,
      ShouldShowReviewDialogUseCase shouldShowReviewDialogUseCase,
      ReviewDialogSeenUseCase reviewDialogSeenUseCase) {
    return new PromotionsManager(activity, fragmentManager, getProgramPromotionUseCase, shouldShowNPSDialogUseCase, shouldShowReviewDialogUseCase, reviewDialogSeenUseCase);
  }

  public PromotionsManager get(Activity activity, FragmentManager fragmentManager) {
    // Reads each Provider once per call, in field order, and keeps nothing between calls.
    return newInstance(activity, fragmentManager, getProgramPromotionUseCaseProvider.get(), shouldShowNPSDialogUseCaseProvider.get(), shouldShowReviewDialogUseCaseProvider.get(), reviewDialogSeenUseCaseProvider.get());
  }
}
