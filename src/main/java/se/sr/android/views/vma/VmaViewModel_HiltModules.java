package se.sr.android.views.vma;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register VmaViewModel. The private constructor stops this holder from
 * being instantiated.
 */
public final class VmaViewModel_HiltModules {
  private VmaViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value has no meaning of its own. The binding only marks the view model's key as
     * present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel supertype.
     */
    public abstract ViewModel binds(VmaViewModel vm);
  }
}
