/*
 * Declares the component method that injects a DownloadedEpisodesFragment's members.
 */
package se.sr.android.episodelists.editable;

public interface DownloadedEpisodesFragment_GeneratedInjector {
  void injectDownloadedEpisodesFragment(DownloadedEpisodesFragment downloadedEpisodesFragment);
}
