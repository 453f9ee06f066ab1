/*
 * Declares the one call a Hilt component uses to fill an EpisodeRecommendationsFragment's
 * dependencies.
 */
package se.sr.android.episodes.page;

public interface EpisodeRecommendationsFragment_GeneratedInjector {
  void injectEpisodeRecommendationsFragment(
      EpisodeRecommendationsFragment episodeRecommendationsFragment);
}
