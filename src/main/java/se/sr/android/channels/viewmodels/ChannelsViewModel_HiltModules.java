/*
 * Holds the two module parts that register ChannelsViewModel with Hilt: BindsModule exposes it as
 * a ViewModel, and KeyModule supplies its boolean key value.
 */
package se.sr.android.channels.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ChannelsViewModel_HiltModules {
  private ChannelsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChannelsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
