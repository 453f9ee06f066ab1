/*
 * Holds two Hilt modules for SearchResultsViewModel: KeyModule.provide always returns true, and
 * BindsModule's abstract binds exposes the view model as a ViewModel. Private constructors keep
 * all three classes from being instantiated.
 */
package se.sr.android.search;

import androidx.lifecycle.ViewModel;

public final class SearchResultsViewModel_HiltModules {
  private SearchResultsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchResultsViewModel viewModel);
  }
}
