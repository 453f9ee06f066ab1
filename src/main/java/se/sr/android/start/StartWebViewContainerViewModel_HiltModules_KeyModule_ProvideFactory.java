/*
 * Dagger factory for the boolean from KeyModule.provide(). get() boxes the result of a fresh call
 * each time, and create() returns one shared instance that the nested holder class builds on first
 * use.
 */
package se.sr.android.start;

import dagger.internal.Factory;

public final class StartWebViewContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartWebViewContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartWebViewContainerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StartWebViewContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartWebViewContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
