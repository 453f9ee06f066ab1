/*
 * Declares the one call a Hilt component uses to fill an EpisodePageFragment's dependencies.
 */
package se.sr.android.episodes.page;

public interface EpisodePageFragment_GeneratedInjector {
  void injectEpisodePageFragment(EpisodePageFragment episodePageFragment);
}
