/*
 * Supplies PlayerTrackerUseCase, which takes no constructor arguments, through one shared factory
 * object.
 */
package se.sr.android.player.view;

import dagger.internal.Factory;

public final class PlayerTrackerUseCase_Factory implements Factory<PlayerTrackerUseCase> {
  @Override
  public PlayerTrackerUseCase get() {
    return newInstance();
  }

  public static PlayerTrackerUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerTrackerUseCase newInstance() {
    return new PlayerTrackerUseCase();
  }

  /**
   * The factory is built on the first call to create, and later calls reuse it; each get call
   * still returns a new PlayerTrackerUseCase.
   */
  private static final class InstanceHolder {
    private static final PlayerTrackerUseCase_Factory INSTANCE = new PlayerTrackerUseCase_Factory();
  }
}
