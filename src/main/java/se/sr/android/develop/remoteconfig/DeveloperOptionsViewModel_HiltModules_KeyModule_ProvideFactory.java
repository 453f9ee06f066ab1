/*
 * Factory that returns the boxed constant from KeyModule.provide, with create handing out one
 * shared instance.
 */
package se.sr.android.develop.remoteconfig;

import dagger.internal.Factory;

public final class DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeveloperOptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes this class, and so INSTANCE, once, when create first reads
   * it.
   */
  private static final class InstanceHolder {
    private static final DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeveloperOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
