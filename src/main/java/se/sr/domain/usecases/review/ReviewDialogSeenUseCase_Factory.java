/*
 * Supplies ReviewDialogSeenUseCase objects on request: construction stores a ReviewRepository
 * provider, and get() resolves it and delegates to newInstance.
 */
package se.sr.domain.usecases.review;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.ReviewRepository;

public final class ReviewDialogSeenUseCase_Factory implements Factory<ReviewDialogSeenUseCase> {
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public ReviewDialogSeenUseCase_Factory(Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ReviewDialogSeenUseCase get() {
    // No instance is cached, so repeated get() calls on this factory return separate use case
    // objects.
    return newInstance(reviewRepositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static ReviewDialogSeenUseCase_Factory create(
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ReviewDialogSeenUseCase_Factory(reviewRepositoryProvider);
  }

  public static ReviewDialogSeenUseCase newInstance(ReviewRepository reviewRepository) {
    return new ReviewDialogSeenUseCase(reviewRepository);
  }
}
