/*
 * Supplies Dagger with PlayListTitleUseCase objects that need no inputs, and every get() builds a
 * new one.
 */
package se.sr.repo.player;

import dagger.internal.Factory;

public final class PlayListTitleUseCase_Factory implements Factory<PlayListTitleUseCase> {

  @Override
  public PlayListTitleUseCase get() {
    return newInstance();
  }

  public static PlayListTitleUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayListTitleUseCase newInstance() {
    return new PlayListTitleUseCase();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single shared factory is
   * built once and only when needed.
   */
  private static final class InstanceHolder {
    private static final PlayListTitleUseCase_Factory INSTANCE = new PlayListTitleUseCase_Factory();
  }
}
