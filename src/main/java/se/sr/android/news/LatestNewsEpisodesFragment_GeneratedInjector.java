/*
 * Declares the single injection method the component exposes for LatestNewsEpisodesFragment.
 */
package se.sr.android.news;

public interface LatestNewsEpisodesFragment_GeneratedInjector {
  void injectLatestNewsEpisodesFragment(LatestNewsEpisodesFragment latestNewsEpisodesFragment);
}
