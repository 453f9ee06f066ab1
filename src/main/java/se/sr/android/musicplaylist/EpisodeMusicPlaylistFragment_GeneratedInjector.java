package se.sr.android.musicplaylist;

/**
 * Generated entry point to inject a fragment created by android with this component.Callers must
 * first extend {@link Hilt_EpisodeMusicPlaylistFragment}.
 */
public interface EpisodeMusicPlaylistFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from the Hilt base class, after the fragment is first
   * attached.
   */
  void injectEpisodeMusicPlaylistFragment(EpisodeMusicPlaylistFragment fragment);
}
