package se.sr.android.news.page;

import androidx.lifecycle.ViewModel;

public final class NewsRootViewModel_HiltModules {
  private NewsRootViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds NewsRootViewModel as a ViewModel so it can be looked up by its key.
     */
    public abstract ViewModel binds(NewsRootViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name; it must match the class if it is renamed or
      // moved.
      return "se.sr.android.news.page.NewsRootViewModel";
    }
  }
}
