/*
 * Declares the single method that injects a NewsInOtherLanguagesFragment's dependencies.
 */
package se.sr.android.news;

public interface NewsInOtherLanguagesFragment_GeneratedInjector {
    void injectNewsInOtherLanguagesFragment(NewsInOtherLanguagesFragment newsInOtherLanguagesFragment);
}
