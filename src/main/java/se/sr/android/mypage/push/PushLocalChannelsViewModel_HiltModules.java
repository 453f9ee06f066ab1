/*
 * Holds the two module classes that register PushLocalChannelsViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule's provide always returns true.
 */
package se.sr.android.mypage.push;

import androidx.lifecycle.ViewModel;

public final class PushLocalChannelsViewModel_HiltModules {
  private PushLocalChannelsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PushLocalChannelsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
