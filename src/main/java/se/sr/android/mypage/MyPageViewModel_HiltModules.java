/*
 * Holds two Hilt modules for MyPageViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule.provide returns true.
 */
package se.sr.android.mypage;

import androidx.lifecycle.ViewModel;

public final class MyPageViewModel_HiltModules {
  private MyPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
