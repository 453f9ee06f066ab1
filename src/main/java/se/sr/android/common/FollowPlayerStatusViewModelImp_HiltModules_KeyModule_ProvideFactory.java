/*
 * Exposes KeyModule.provide through Dagger's Factory interface: get boxes the constant true, and
 * create returns one shared instance.
 */
package se.sr.android.common;

import dagger.internal.Factory;

public final class FollowPlayerStatusViewModelImp_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowPlayerStatusViewModelImp_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowPlayerStatusViewModelImp_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the single instance is built lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final FollowPlayerStatusViewModelImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowPlayerStatusViewModelImp_HiltModules_KeyModule_ProvideFactory();
  }
}
