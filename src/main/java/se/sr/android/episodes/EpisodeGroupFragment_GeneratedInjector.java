/*
 * Declares the one method that the Hilt component implements to inject an EpisodeGroupFragment.
 */
package se.sr.android.episodes;

public interface EpisodeGroupFragment_GeneratedInjector {
  void injectEpisodeGroupFragment(EpisodeGroupFragment episodeGroupFragment);
}
