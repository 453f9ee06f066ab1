/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. Both get and the static provide
 * delegate to ShareDialogViewModel_HiltModules.KeyModule.provide, so every call yields true.
 */
package se.sr.android.player.dialogs;

import dagger.internal.Factory;

public final class ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned instead of allocating a new
    // one per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create first touches it. JVM
   * class-initialization locking makes that creation happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
