/*
 * Declares a single void method that takes an ArticleLivePageFragment whose dependencies it
 * injects.
 */
package se.sr.android.livearticle;

public interface ArticleLivePageFragment_GeneratedInjector {
  void injectArticleLivePageFragment(ArticleLivePageFragment articleLivePageFragment);
}
