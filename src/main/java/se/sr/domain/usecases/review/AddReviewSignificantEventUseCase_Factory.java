/*
 * Provides AddReviewSignificantEventUseCase to Dagger. Whenever get() is called, it pulls a
 * ReviewRepository from the stored provider and passes it to the use case constructor.
 */
package se.sr.domain.usecases.review;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.repository.ReviewRepository;

public final class AddReviewSignificantEventUseCase_Factory implements Factory<AddReviewSignificantEventUseCase> {
  /**
   * Held for the factory's whole life and queried once per get() call.
   */
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public AddReviewSignificantEventUseCase_Factory(
      Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public AddReviewSignificantEventUseCase get() {
    return newInstance(reviewRepositoryProvider.get());
  }

  public static AddReviewSignificantEventUseCase_Factory create(
      Provider<ReviewRepository> reviewRepositoryProvider) {
    return new AddReviewSignificantEventUseCase_Factory(reviewRepositoryProvider);
  }

  /**
   * Same construction as get(), but with the repository supplied directly, so no provider is
   * involved.
   */
  public static AddReviewSignificantEventUseCase newInstance(ReviewRepository reviewRepository) {
    return new AddReviewSignificantEventUseCase(reviewRepository);
  }
}
