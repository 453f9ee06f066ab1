/*
 * Hilt_NewsRootFragment.inject casts its component to this type to inject NewsRootFragment.
 */
package se.sr.android.news.page;

public interface NewsRootFragment_GeneratedInjector {
  void injectNewsRootFragment(NewsRootFragment newsRootFragment);
}
