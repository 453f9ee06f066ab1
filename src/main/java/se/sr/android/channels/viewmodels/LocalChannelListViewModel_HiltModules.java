/*
 * Groups the two module parts that register LocalChannelListViewModel with Hilt: BindsModule
 * exposes it as a ViewModel, and KeyModule provides its boolean key value.
 */
package se.sr.android.channels.viewmodels;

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
