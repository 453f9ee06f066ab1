/*
 * Lets a component inject a LatestEpisodesFragment's members, as
 * Hilt_LatestEpisodesFragment.inject() does.
 */
package se.sr.android.episodelists.viewable;

public interface LatestEpisodesFragment_GeneratedInjector {
  void injectLatestEpisodesFragment(LatestEpisodesFragment latestEpisodesFragment);
}
