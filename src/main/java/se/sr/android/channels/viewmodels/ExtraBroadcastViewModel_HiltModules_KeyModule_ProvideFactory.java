/*
 * Turns KeyModule.provide into a Dagger Factory. get() boxes the constant true into a Boolean, and
 * create() returns one shared instance kept in InstanceHolder.
 */
package se.sr.android.channels.viewmodels;

import dagger.internal.Factory;

public final class ExtraBroadcastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtraBroadcastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ExtraBroadcastViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder first loads, on the first call to create(), and class
   * initialization guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final ExtraBroadcastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraBroadcastViewModel_HiltModules_KeyModule_ProvideFactory();

    static ExtraBroadcastViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
