/*
 * Exposes KeyModule.provide as a Dagger Factory. get() boxes the result, which is always true,
 * into a Boolean, and create() always returns the one instance held by InstanceHolder.
 */
package se.sr.android.channels.viewmodels;

import dagger.internal.Factory;

public final class ChannelItemViewModelImp_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelItemViewModelImp_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ChannelItemViewModelImp_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded by create(), and the JVM's class
   * initialization makes that thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final ChannelItemViewModelImp_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelItemViewModelImp_HiltModules_KeyModule_ProvideFactory();

    static ChannelItemViewModelImp_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
