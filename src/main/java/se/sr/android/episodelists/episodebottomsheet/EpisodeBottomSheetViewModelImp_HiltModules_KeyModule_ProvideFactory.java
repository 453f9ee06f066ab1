/*
 * Exposes the EpisodeBottomSheetViewModelImp key flag as a Factory. get() boxes provide(), which
 * forwards to KeyModule.provide() and so yields true. create() returns one instance, built when
 * InstanceHolder is first initialized.
 */
package se.sr.android.episodelists.episodebottomsheet;

import dagger.internal.Factory;

public final class EpisodeBottomSheetViewModelImp_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpisodeBottomSheetViewModelImp_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodeBottomSheetViewModelImp_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EpisodeBottomSheetViewModelImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodeBottomSheetViewModelImp_HiltModules_KeyModule_ProvideFactory();
  }
}
