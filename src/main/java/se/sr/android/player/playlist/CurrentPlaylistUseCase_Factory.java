/*
 * Dagger factory for CurrentPlaylistUseCase, which takes no dependencies. create hands out one
 * shared factory, while each get builds a new use case.
 */
package se.sr.android.player.playlist;

import dagger.internal.Factory;

public final class CurrentPlaylistUseCase_Factory implements Factory<CurrentPlaylistUseCase> {
  @Override
  public CurrentPlaylistUseCase get() {
    return newInstance();
  }

  public static CurrentPlaylistUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentPlaylistUseCase newInstance() {
    return new CurrentPlaylistUseCase();
  }

  /**
   * The holder class defers building the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final CurrentPlaylistUseCase_Factory INSTANCE = new CurrentPlaylistUseCase_Factory();
  }
}
