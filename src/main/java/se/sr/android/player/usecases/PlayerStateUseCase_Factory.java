/*
 * Supplies PlayerStateUseCase, which needs no dependencies, through one shared factory object.
 */
package se.sr.android.player.usecases;

import dagger.internal.Factory;

public final class PlayerStateUseCase_Factory implements Factory<PlayerStateUseCase> {
  @Override
  public PlayerStateUseCase get() {
    return newInstance();
  }

  public static PlayerStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerStateUseCase newInstance() {
    return new PlayerStateUseCase();
  }

  /**
   * The holder builds the factory on the first call to create; every later call returns that same
   * factory, while get still builds a new use case each time.
   */
  private static final class InstanceHolder {
    private static final PlayerStateUseCase_Factory INSTANCE = new PlayerStateUseCase_Factory();
  }
}
