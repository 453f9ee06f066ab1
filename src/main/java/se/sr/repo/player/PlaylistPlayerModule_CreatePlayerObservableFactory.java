/*
 * Supplies an AudioObservable from the module's argument-free createPlayerObservable, so the
 * factory needs no providers. create returns one shared instance held in InstanceHolder, which the
 * JVM initializes lazily on first use. Each get still calls the module again.
 */
package se.sr.repo.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaylistPlayerModule_CreatePlayerObservableFactory implements Factory<AudioObservable> {
  @Override
  public AudioObservable get() {
    return createPlayerObservable();
  }

  public static PlaylistPlayerModule_CreatePlayerObservableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioObservable createPlayerObservable() {
    return Preconditions.checkNotNullFromProvides(PlaylistPlayerModule.INSTANCE.createPlayerObservable());
  }

  private static final class InstanceHolder {
    private static final PlaylistPlayerModule_CreatePlayerObservableFactory INSTANCE = new PlaylistPlayerModule_CreatePlayerObservableFactory();
  }
}
