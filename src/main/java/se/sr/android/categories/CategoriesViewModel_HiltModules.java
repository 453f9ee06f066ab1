/*
 * Pairs an abstract binds method, exposing CategoriesViewModel as a ViewModel, with a string key
 * for it; neither holder can be instantiated.
 */
package se.sr.android.categories;

import androidx.lifecycle.ViewModel;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals CategoriesViewModel's fully qualified class name.
      return "se.sr.android.categories.CategoriesViewModel";
    }
  }
}
