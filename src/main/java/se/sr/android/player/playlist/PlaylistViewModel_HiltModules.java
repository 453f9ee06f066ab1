package se.sr.android.player.playlist;

import androidx.lifecycle.ViewModel;

/**
 * The Hilt bindings/key sets for
 * {@link se.sr.android.player.playlist.PlaylistViewModel}.
 */
public final class PlaylistViewModel_HiltModules {
  private PlaylistViewModel_HiltModules() {
  }

  /**
   * The boolean it provides only marks PlaylistViewModel as present in the Hilt ViewModel key set.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides the key.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Maps PlaylistViewModel into the ViewModel multibinding used by the Hilt ViewModel factory.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds {@link se.sr.android.player.playlist.PlaylistViewModel} as a {@link ViewModel}.
     */
    public abstract ViewModel binds(PlaylistViewModel vm);
  }
}
