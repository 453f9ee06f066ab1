/*
 * Lets Hilt_SportFragment cast its component and inject a SportFragment.
 */
package se.sr.android.news.fragments;

public interface SportFragment_GeneratedInjector {
  void injectSportFragment(SportFragment sportFragment);
}
