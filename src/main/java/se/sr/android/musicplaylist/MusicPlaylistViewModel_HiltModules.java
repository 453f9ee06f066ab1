/*
 * Holds two Hilt modules for MusicPlaylistViewModel. BindsModule's binds exposes it as a
 * ViewModel, and KeyModule.provide returns the constant true.
 */
package se.sr.android.musicplaylist;

import androidx.lifecycle.ViewModel;

public final class MusicPlaylistViewModel_HiltModules {
  private MusicPlaylistViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MusicPlaylistViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
