/*
 * Pairs MidEditorialCollectionViewModel with a string key: BindsModule exposes it as a ViewModel,
 * and KeyModule returns its fully qualified class name.
 */
package se.sr.android.start.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key for MidEditorialCollectionViewModel in the ViewModel map.
 */
public final class MidEditorialCollectionViewModel_HiltModules {
  private MidEditorialCollectionViewModel_HiltModules() { }

  public abstract static class BindsModule {
    private BindsModule() { }

    public abstract ViewModel binds(MidEditorialCollectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() { }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "se.sr.android.start.viewmodels.MidEditorialCollectionViewModel";
    }
  }
}
