/*
 * Supplies the view model's key flag as a Boolean. provide delegates to KeyModule, which always
 * returns true. create hands back one shared instance that the holder class builds on first use.
 */
package se.sr.android.push;

import dagger.internal.Factory;

public final class PushBottomSheetViewModelImp_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PushBottomSheetViewModelImp_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushBottomSheetViewModelImp_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PushBottomSheetViewModelImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushBottomSheetViewModelImp_HiltModules_KeyModule_ProvideFactory();
  }
}
