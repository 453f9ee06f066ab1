/*
 * Declares the single injection method the component exposes for StartPageSelectionFragment.
 */
package se.sr.android.mypage.startpage;

public interface StartPageSelectionFragment_GeneratedInjector {
  void injectStartPageSelectionFragment(StartPageSelectionFragment startPageSelectionFragment);
}
