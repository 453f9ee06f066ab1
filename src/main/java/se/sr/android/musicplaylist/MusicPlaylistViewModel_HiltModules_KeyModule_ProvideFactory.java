/*
 * Dagger factory for KeyModule's boolean. get and provide both delegate to KeyModule.provide, so
 * they return true. create returns one shared instance, built the first time InstanceHolder is
 * loaded.
 */
package se.sr.android.musicplaylist;

import dagger.internal.Factory;

public final class MusicPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicPlaylistViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MusicPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
