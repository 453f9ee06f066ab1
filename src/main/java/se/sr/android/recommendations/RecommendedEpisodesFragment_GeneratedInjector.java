/*
 * Declares the one call that injects a RecommendedEpisodesFragment's dependencies.
 */
package se.sr.android.recommendations;

public interface RecommendedEpisodesFragment_GeneratedInjector {
  void injectRecommendedEpisodesFragment(RecommendedEpisodesFragment recommendedEpisodesFragment);
}
