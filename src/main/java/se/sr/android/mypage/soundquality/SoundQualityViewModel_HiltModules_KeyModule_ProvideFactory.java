/*
 * Wraps the key module's value as a factory. get boxes the boolean returned by provide, provide
 * delegates to KeyModule.provide, which always yields true, and create hands back one shared
 * instance.
 */
package se.sr.android.mypage.soundquality;

import dagger.internal.Factory;

public final class SoundQualityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SoundQualityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SoundQualityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the JVM creates the
   * single instance lazily.
   */
  private static final class InstanceHolder {
    private static final SoundQualityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundQualityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
