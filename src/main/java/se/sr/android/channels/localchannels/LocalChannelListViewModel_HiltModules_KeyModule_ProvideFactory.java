/*
 * Serves KeyModule's constant true through the Factory interface, using one shared instance.
 */
package se.sr.android.channels.localchannels;

import dagger.internal.Factory;

public final class LocalChannelListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean for the Factory interface.
    return provide();
  }

  public static LocalChannelListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalChannelListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create() first touches it. JVM
     * class initialisation makes that step thread-safe.
     */
    private static final LocalChannelListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalChannelListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
