package se.sr.android.web.news;

/**
 * Declares the injection entry point for LocalFragment. The fragment component implements it.
 */
public interface LocalFragment_GeneratedInjector {
  void injectLocalFragment(LocalFragment localFragment);
}
