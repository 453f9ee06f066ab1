package se.sr.android.start.viewmodels;

import androidx.lifecycle.j0_2;

/**
 * Holds the binding and key for CuratedNewsCollectionViewModel in the j0_2 map.
 */
public final class CuratedNewsCollectionViewModel_HiltModules {
  private CuratedNewsCollectionViewModel_HiltModules() { }

  public abstract static class BindsModule {
    private BindsModule() { }

    public abstract j0_2 binds(CuratedNewsCollectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() { }

    /**
     * The string must match the class's full name; a rename without updating it breaks the lookup.
     */
    public static String provide() {
      return "se.sr.android.start.viewmodels.CuratedNewsCollectionViewModel";
    }
  }
}
