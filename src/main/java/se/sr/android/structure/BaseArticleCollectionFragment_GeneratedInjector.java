/*
 * Contract the Dagger component implements to fill a BaseArticleCollectionFragment's fields.
 */
package se.sr.android.structure;

// Injected By Hilt
public interface BaseArticleCollectionFragment_GeneratedInjector {
  void injectBaseArticleCollectionFragment(BaseArticleCollectionFragment baseArticleCollectionFragment);
}
