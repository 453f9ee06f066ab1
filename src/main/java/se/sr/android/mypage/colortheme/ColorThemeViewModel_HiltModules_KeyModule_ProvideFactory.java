/*
 * Supplies the boxed value of KeyModule.provide, which is always true. create hands back one
 * shared instance from the holder class.
 */
package se.sr.android.mypage.colortheme;

import dagger.internal.Factory;

public final class ColorThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColorThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColorThemeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call only, so every caller gets the same
   * instance.
   */
  private static final class InstanceHolder {
    private static final ColorThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
