package se.sr.android.episodes.page;

import F3.a_2;

import Y2.b_2;

import se.sr.domain.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.repo.stores.recommendations.IRecommendationsStore;

/**
 * Builds EpisodeRecommendationsViewModel from two providers; get() makes a new instance on each
 * call.
 */
public final class EpisodeRecommendationsViewModel_Factory implements b_2 {
  private final a_2 observeCurrentSegmentIDUseCaseProvider;

  private final a_2 recommendationsStoreProvider;

  public EpisodeRecommendationsViewModel_Factory(
      a_2 observeCurrentSegmentIDUseCaseProvider,
      a_2 recommendationsStoreProvider) {
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
    this.recommendationsStoreProvider = recommendationsStoreProvider;
  }

  @Override
  public EpisodeRecommendationsViewModel get() {
    // Both providers are resolved on every get(), so no instance is cached here.
    return newInstance((ObserveCurrentSegmentIDUseCase) observeCurrentSegmentIDUseCaseProvider.get(), (IRecommendationsStore) recommendationsStoreProvider.get());
  }

  public static EpisodeRecommendationsViewModel_Factory create(
      a_2 observeCurrentSegmentIDUseCaseProvider,
      a_2 recommendationsStoreProvider) {
    return new EpisodeRecommendationsViewModel_Factory(observeCurrentSegmentIDUseCaseProvider, recommendationsStoreProvider);
  }

  /**
   * Creates the view model directly, with no provider, for callers that already hold the
   * dependencies.
   */
  public static EpisodeRecommendationsViewModel newInstance(
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase,
      IRecommendationsStore recommendationsStore) {
    return new EpisodeRecommendationsViewModel(observeCurrentSegmentIDUseCase, recommendationsStore);
  }
}
