/*
 * Supplies the Boolean from KeyModule.provide, which always returns true. get() boxes the result
 * of the static provide, which delegates to the module. create returns one shared factory because
 * the factory holds no state.
 */
package se.sr.android.player.view;

import dagger.internal.Factory;

public final class PlayerCardViewHolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerCardViewHolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerCardViewHolderViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the shared factory instance, created on first use.
  private static final class InstanceHolder {
    private static final PlayerCardViewHolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerCardViewHolderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
