/*
 * Holds two nested classes for ChannelsTabViewModel: binds exposes it as a plain ViewModel, and
 * KeyModule.provide always returns true.
 */
package se.sr.android.categories.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ChannelsTabViewModel_HiltModules {
  private ChannelsTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChannelsTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
