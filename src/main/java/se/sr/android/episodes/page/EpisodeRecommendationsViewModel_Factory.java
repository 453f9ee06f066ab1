/*
 * Builds EpisodeRecommendationsViewModel instances from two providers, one that observes the
 * current segment ID and one for the recommendations store. Each call to get resolves both
 * providers and passes the results to newInstance, which calls the view model constructor
 * directly. As a result, every get returns a new view model.
 */
package se.sr.android.episodes.page;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.repo.stores.recommendations.IRecommendationsStore;

/**
 * The factory holds only the two provider references, so it can be reused to build any number of
 * view models.
 */
public final class EpisodeRecommendationsViewModel_Factory implements Factory {
  private final Provider observeCurrentSegmentIDUseCaseProvider;

  private final Provider recommendationsStoreProvider;

  public EpisodeRecommendationsViewModel_Factory(
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider recommendationsStoreProvider) {
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.recommendationsStoreProvider = recommendationsStoreProvider;
  }

  @Override
  public EpisodeRecommendationsViewModel get() {
    // The observe use case is resolved before the store, matching the constructor's parameter
    // order. Both casts fail with ClassCastException if a provider yields the wrong type.
    return newInstance((ObserveCurrentSegmentIDUseCase) observeCurrentSegmentIDUseCaseProvider.get(), (IRecommendationsStore) recommendationsStoreProvider.get());
  }

  /**
   * Wraps the given providers without calling them. No dependency is resolved until get runs.
   */
  public static EpisodeRecommendationsViewModel_Factory create(
      Provider observeCurrentSegmentIDUseCaseProvider,
      Provider recommendationsStoreProvider) {
    return new EpisodeRecommendationsViewModel_Factory(observeCurrentSegmentIDUseCaseProvider, recommendationsStoreProvider);
  }

  /**
   * Also usable on its own with ready-made dependencies, bypassing the providers entirely.
   */
  public static EpisodeRecommendationsViewModel newInstance(
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      IRecommendationsStore recommendationsStore) {
    return new EpisodeRecommendationsViewModel(observeCurrentSegmentIDUseCase, recommendationsStore);
  }
}
