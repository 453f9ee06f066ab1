/*
 * Creates ShouldShowReviewDialogUseCase for Dagger from a ReviewRepository provider, resolving the
 * repository only when get() is invoked.
 */
package se.sr.domain.usecases.review;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.ReviewRepository;

public final class ShouldShowReviewDialogUseCase_Factory implements Factory<ShouldShowReviewDialogUseCase> {
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public ShouldShowReviewDialogUseCase_Factory(Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ShouldShowReviewDialogUseCase get() {
    // Each invocation asks the provider again and builds a fresh use case around the result.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static ShouldShowReviewDialogUseCase_Factory create(
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ShouldShowReviewDialogUseCase_Factory(reviewRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a ReviewRepository.
   */
  public static ShouldShowReviewDialogUseCase newInstance(ReviewRepository reviewRepository) {
    return new ShouldShowReviewDialogUseCase(reviewRepository);
  }
}
