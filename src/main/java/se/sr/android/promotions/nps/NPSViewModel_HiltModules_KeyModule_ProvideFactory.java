/*
 * Exposes KeyModule.provide as a single Factory<Boolean>. Both get and the static provide return
 * KeyModule's constant true.
 */
package se.sr.android.promotions.nps;

import dagger.internal.Factory;

public final class NPSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NPSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NPSViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first runs, and JVM class
   * initialization makes that step thread safe.
   */
  private static final class InstanceHolder {
    private static final NPSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NPSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
