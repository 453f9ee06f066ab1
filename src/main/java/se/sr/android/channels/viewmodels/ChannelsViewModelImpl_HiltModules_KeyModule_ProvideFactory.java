/*
 * Wraps KeyModule.provide in a Dagger Factory. get() boxes the constant true into a Boolean, and
 * create() returns a single shared instance from InstanceHolder.
 */
package se.sr.android.channels.viewmodels;

import dagger.internal.Factory;

public final class ChannelsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ChannelsViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded only when create() is first called, so INSTANCE is created lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final ChannelsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelsViewModelImpl_HiltModules_KeyModule_ProvideFactory();

    static ChannelsViewModelImpl_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
