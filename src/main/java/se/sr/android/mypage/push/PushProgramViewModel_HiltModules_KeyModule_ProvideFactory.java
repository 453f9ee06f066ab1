/*
 * Exposes KeyModule's true value through the Factory interface; get() boxes it.
 */
package se.sr.android.mypage.push;

import dagger.internal.Factory;

public final class PushProgramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands out one shared instance, built by the holder class on first use.
   */
  public static PushProgramViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that calls KeyModule directly without a factory object.
   */
  public static boolean provide() {
    return PushProgramViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PushProgramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushProgramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
