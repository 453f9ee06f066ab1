/*
 * Holds two Hilt modules for ChannelsViewModelImpl: KeyModule.provide always returns true, and
 * BindsModule.binds exposes it as ViewModel.
 */
package se.sr.android.channels.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ChannelsViewModelImpl_HiltModules {
  private ChannelsViewModelImpl_HiltModules() {  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(ChannelsViewModelImpl vm);
  }
}
