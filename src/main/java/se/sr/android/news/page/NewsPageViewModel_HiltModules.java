package se.sr.android.news.page;

import androidx.lifecycle.ViewModel;

public final class NewsPageViewModel_HiltModules {
  private NewsPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds NewsPageViewModel as a ViewModel so it can be looked up by its key.
     */
    public abstract ViewModel binds(NewsPageViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name; it must match the class if it is renamed or
      // moved.
      return "se.sr.android.news.page.NewsPageViewModel";
    }
  }
}
