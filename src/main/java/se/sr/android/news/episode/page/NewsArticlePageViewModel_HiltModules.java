/*
 * Groups the two pieces that register NewsArticlePageViewModel: a string key that names it, and an
 * abstract binding that exposes it as a ViewModel.
 */
package se.sr.android.news.episode.page;

import androidx.lifecycle.ViewModel;

public final class NewsArticlePageViewModel_HiltModules {
  private NewsArticlePageViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the fully qualified name of NewsArticlePageViewModel as a literal, so it must change
     * if that class moves or is renamed.
     */
    public static String provide() {
      return "se.sr.android.news.episode.page.NewsArticlePageViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel type.
     */
    public abstract ViewModel binds(
        NewsArticlePageViewModel vm);
  }
}
