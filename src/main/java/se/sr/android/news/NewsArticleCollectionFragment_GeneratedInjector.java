/*
 * Declares the single method that injects a NewsArticleCollectionFragment's dependencies.
 */
package se.sr.android.news;

public interface NewsArticleCollectionFragment_GeneratedInjector {
    void injectNewsArticleCollectionFragment(NewsArticleCollectionFragment newsArticleCollectionFragment);
}
