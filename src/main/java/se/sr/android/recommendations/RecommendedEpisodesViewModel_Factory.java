/*
 * Builds RecommendedEpisodesViewModel instances from three providers: a recommendations store,
 * remote config and the current-segment-ID use case. get resolves all three and passes them to
 * newInstance, which calls the constructor, so each get yields a new view model.
 */
package se.sr.android.recommendations;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.stores.recommendations.IRecommendationsStore;

public final class RecommendedEpisodesViewModel_Factory implements Factory<RecommendedEpisodesViewModel> {
  /**
   * Kept as providers so each get resolves dependencies afresh instead of reusing values captured
   * at construction.
   */
  private final Provider<IRecommendationsStore> recommendationsStoreProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider;

  public RecommendedEpisodesViewModel_Factory(
      Provider<IRecommendationsStore> recommendationsStoreProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider) {
    this.recommendationsStoreProvider = recommendationsStoreProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
  }

  @Override
  public RecommendedEpisodesViewModel get() {
    // Arguments resolve left to right: store, config, use case; if one provider throws, no view
    // model is built.
    return newInstance(recommendationsStoreProvider.get(), firebaseRemoteConfigProvider.get(), observeCurrentSegmentIDUseCaseProvider.get());
  }

  public static RecommendedEpisodesViewModel_Factory create(
      Provider<IRecommendationsStore> recommendationsStoreProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider) {
    return new RecommendedEpisodesViewModel_Factory(recommendationsStoreProvider, firebaseRemoteConfigProvider, observeCurrentSegmentIDUseCaseProvider);
  }

  /**
   * Lets callers already holding the three dependencies build the view model without providers.
   */
  public static RecommendedEpisodesViewModel newInstance(IRecommendationsStore recommendationsStore,
      FirebaseRemoteConfig firebaseRemoteConfig,
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase) {
    return new RecommendedEpisodesViewModel(recommendationsStore, firebaseRemoteConfig, observeCurrentSegmentIDUseCase);
  }
}
