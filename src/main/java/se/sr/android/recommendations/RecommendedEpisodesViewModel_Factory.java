package se.sr.android.recommendations;

import P3.a_2;

import i3.b_2;

import se.sr.android.usecases.player.observe.ObserveCurrentSegmentIDUseCase;
import se.sr.core.FirebaseRemoteConfig;
import se.sr.repo.stores.recommendations.IRecommendationsStore;

/**
 * This factory builds RecommendedEpisodesViewModel from its three dependencies.
 */
public final class RecommendedEpisodesViewModel_Factory implements b_2<RecommendedEpisodesViewModel> {
  private final a_2<IRecommendationsStore> recommendationsStoreProvider;

  private final a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final a_2<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider;

  public RecommendedEpisodesViewModel_Factory(
      a_2<IRecommendationsStore> recommendationsStoreProvider,
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      a_2<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider) {
    this.recommendationsStoreProvider = recommendationsStoreProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.observeCurrentSegmentIDUseCaseProvider = observeCurrentSegmentIDUseCaseProvider;
  }

  @Override
  public RecommendedEpisodesViewModel get() {
    // Every call to get() builds a new view model and calls each provider once. Keeping one
    // instance per screen is left to the view model store.
    return newInstance(recommendationsStoreProvider.get(), firebaseRemoteConfigProvider.get(), observeCurrentSegmentIDUseCaseProvider.get());
  }

  public static RecommendedEpisodesViewModel_Factory create(
      a_2<IRecommendationsStore> recommendationsStoreProvider,
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      a_2<ObserveCurrentSegmentIDUseCase> observeCurrentSegmentIDUseCaseProvider) {
    return new RecommendedEpisodesViewModel_Factory(recommendationsStoreProvider, firebaseRemoteConfigProvider, observeCurrentSegmentIDUseCaseProvider);
  }

  /**
   * The dependencies are passed to the constructor in the same order that create() takes them.
   */
  public static RecommendedEpisodesViewModel newInstance(IRecommendationsStore recommendationsStore,
      FirebaseRemoteConfig firebaseRemoteConfig,
      ObserveCurrentSegmentIDUseCase observeCurrentSegmentIDUseCase) {
    return new RecommendedEpisodesViewModel(recommendationsStore, firebaseRemoteConfig, observeCurrentSegmentIDUseCase);
  }
}
