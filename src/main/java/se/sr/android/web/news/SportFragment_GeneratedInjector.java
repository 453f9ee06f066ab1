package se.sr.android.web.news;

/**
 * Declares the injection entry point for SportFragment. The fragment component implements it.
 */
public interface SportFragment_GeneratedInjector {
  void injectSportFragment(SportFragment sportFragment);
}
