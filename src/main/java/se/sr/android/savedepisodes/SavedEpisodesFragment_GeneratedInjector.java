/*
 * Declares the hook through which a SavedEpisodesFragment receives its injected members.
 */
package se.sr.android.savedepisodes;

public interface SavedEpisodesFragment_GeneratedInjector {
  void injectSavedEpisodesFragment(SavedEpisodesFragment savedEpisodesFragment);
}
