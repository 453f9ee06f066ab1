/*
 * Groups two Hilt modules for LocalChannelListViewModel. BindsModule exposes it as a ViewModel,
 * and KeyModule supplies a fixed true value.
 */
package se.sr.android.channels.localchannels;

import androidx.lifecycle.ViewModel;

public final class LocalChannelListViewModel_HiltModules {
  private LocalChannelListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LocalChannelListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
