/*
 * Declares the single method that injects dependencies into a TableauFragment.
 */
package se.sr.android.tableau;

public interface TableauFragment_GeneratedInjector {
  void injectTableauFragment(TableauFragment tableauFragment);
}
