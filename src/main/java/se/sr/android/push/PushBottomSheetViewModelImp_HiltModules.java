/*
 * Holds the two module shapes that register PushBottomSheetViewModelImp: BindsModule binds it as a
 * ViewModel, and KeyModule contributes its key flag.
 */
package se.sr.android.push;

import androidx.lifecycle.ViewModel;

public final class PushBottomSheetViewModelImp_HiltModules {
  private PushBottomSheetViewModelImp_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PushBottomSheetViewModelImp vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
