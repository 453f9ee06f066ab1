/*
 * Holds two Hilt modules for SearchViewModel: BindsModule exposes it as a plain ViewModel, and
 * KeyModule supplies its fully qualified class name as its key.
 */
package se.sr.android.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under its ViewModel base type.
     */
    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal SearchViewModel's fully qualified name; moving or renaming the class without
      // updating it leaves the key naming the old class.
      return "se.sr.android.search.SearchViewModel";
    }
  }
}
