/*
 * Pairs CuratedNewsCollectionViewModel with a string key: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its fully qualified class name.
 */
package se.sr.android.start.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key for CuratedNewsCollectionViewModel in the ViewModel map.
 */
public final class CuratedNewsCollectionViewModel_HiltModules {
  private CuratedNewsCollectionViewModel_HiltModules() { }

  public abstract static class BindsModule {
    private BindsModule() { }

    public abstract ViewModel binds(CuratedNewsCollectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() { }

    /**
     * Returns the view model's fully qualified class name as its key.
     */
    public static String provide() {
      return "se.sr.android.start.viewmodels.CuratedNewsCollectionViewModel";
    }
  }
}
