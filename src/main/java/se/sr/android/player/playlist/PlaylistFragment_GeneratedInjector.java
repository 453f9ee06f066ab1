/*
 * Contract that the fragment's Hilt component fulfils; Hilt_PlaylistFragment.inject casts
 * generatedComponent() to it.
 */
package se.sr.android.player.playlist;

public interface PlaylistFragment_GeneratedInjector {
  /**
   * Fills PlaylistFragment's injected members from the component; called at most once per fragment
   * instance.
   */
  void injectPlaylistFragment(PlaylistFragment playlistFragment);
}
