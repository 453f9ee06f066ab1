/*
 * Exposes the key module's boolean as a Factory. create always returns the single INSTANCE from
 * InstanceHolder, which is built when that holder class is first loaded. get boxes the true from
 * KeyModule.provide.
 */
package se.sr.android.develop.playground;

import dagger.internal.Factory;

public final class PlaygroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaygroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaygroundViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PlaygroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaygroundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
