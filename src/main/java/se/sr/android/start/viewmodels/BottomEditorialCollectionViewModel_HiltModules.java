package se.sr.android.start.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and the string key that map BottomEditorialCollectionViewModel into the ViewModel
 * set.
 */
public final class BottomEditorialCollectionViewModel_HiltModules {
  private BottomEditorialCollectionViewModel_HiltModules() { }

  public abstract static class BindsModule {
    private BindsModule() { }

    public abstract ViewModel binds(BottomEditorialCollectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() { }

    /**
     * The key must equal the class's full name, so renaming or moving the class requires changing
     * this string too.
     */
    public static String provide() {
      return "se.sr.android.start.viewmodels.BottomEditorialCollectionViewModel";
    }
  }
}
