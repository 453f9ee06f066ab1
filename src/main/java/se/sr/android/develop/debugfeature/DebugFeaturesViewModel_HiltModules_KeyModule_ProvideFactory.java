/*
 * Supplies the key module's boolean through the Factory interface. create always returns the one
 * INSTANCE, which is built the first time InstanceHolder is loaded. get boxes the true that
 * KeyModule.provide returns.
 */
package se.sr.android.develop.debugfeature;

import dagger.internal.Factory;

public final class DebugFeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebugFeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebugFeaturesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DebugFeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugFeaturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
