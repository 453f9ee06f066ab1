/*
 * Exposes the boolean from ChannelsViewModel_HiltModules.KeyModule, which is always true, as a
 * Dagger Factory. create returns one shared instance from a nested holder class, so the same
 * object is handed out on every call.
 */
package se.sr.android.channels.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises INSTANCE lazily and thread-safely the first time create touches this
  // class.
  private static final class InstanceHolder {
    private static final ChannelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
