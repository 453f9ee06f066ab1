/*
 * Factory that exposes the KeyModule value, shared as one lazily created instance.
 */
package se.sr.android.mypage.startpage;

import dagger.internal.Factory;

public final class StartPageSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into the Boolean that get returns.
    return provide();
  }

  public static StartPageSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartPageSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is built when create first loads this class, and every create
     * call returns that same object.
     */
    private static final StartPageSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartPageSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
