/*
 * Groups two holder classes for the view model; private constructors keep all three classes from
 * being instantiated.
 */
package se.sr.android.common;

import androidx.lifecycle.ViewModel;

public final class FollowPlayerStatusViewModelImp_HiltModules {
  private FollowPlayerStatusViewModelImp_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract: it only states the view model's type as ViewModel.
     */
    public abstract ViewModel binds(FollowPlayerStatusViewModelImp vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
