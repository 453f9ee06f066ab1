/*
 * Groups two Hilt modules for ChannelSelectionViewModel. BindsModule exposes it as a ViewModel,
 * and KeyModule supplies a fixed true value.
 */
package se.sr.android.channels.selection;

import androidx.lifecycle.ViewModel;

public final class ChannelSelectionViewModel_HiltModules {
  private ChannelSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChannelSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
