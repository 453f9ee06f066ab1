/*
 * Declares the one method that injects a PlaylistPageFragment's dependencies.
 */
package se.sr.android.playlistcollection;

public interface PlaylistPageFragment_GeneratedInjector {
  void injectPlaylistPageFragment(PlaylistPageFragment playlistPageFragment);
}
