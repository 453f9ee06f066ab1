/*
 * Exposes the module's createPlayerObservable method to Dagger as the Factory for AudioObservable.
 * It needs no other dependency, so get() just passes the stored module to the static helper, which
 * throws a NullPointerException if the module returns null.
 */
package se.sr.repo.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.sr.repo.player.AudioObservable;

public final class PlaylistPlayerModule_CreatePlayerObservableFactory implements Factory<AudioObservable> {
  private final PlaylistPlayerModule module;

  public PlaylistPlayerModule_CreatePlayerObservableFactory(PlaylistPlayerModule module) {
    this.module = module;
  }

  @Override
  public AudioObservable get() {
    return createPlayerObservable(module);
  }

  public static PlaylistPlayerModule_CreatePlayerObservableFactory create(
      PlaylistPlayerModule module) {
    return new PlaylistPlayerModule_CreatePlayerObservableFactory(module);
  }

  public static AudioObservable createPlayerObservable(PlaylistPlayerModule instance) {
    return Preconditions.checkNotNull(instance.createPlayerObservable());
  }
}
