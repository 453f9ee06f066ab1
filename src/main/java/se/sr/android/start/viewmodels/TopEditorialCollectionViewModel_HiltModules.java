/*
 * Pairs the top editorial-collection view model with a string key. BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as the key.
 */
package se.sr.android.start.viewmodels;

import androidx.lifecycle.ViewModel;

public final class TopEditorialCollectionViewModel_HiltModules {
  private TopEditorialCollectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TopEditorialCollectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "se.sr.android.start.viewmodels.TopEditorialCollectionViewModel";
    }
  }
}
