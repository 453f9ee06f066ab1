/*
 * Declares the method a component uses to inject fields into a
 * CleanAllFavoriteProgramsDialogFragment.
 */
package se.sr.android.favorites;

public interface CleanAllFavoriteProgramsDialogFragment_GeneratedInjector {
  void injectCleanAllFavoriteProgramsDialogFragment(
      CleanAllFavoriteProgramsDialogFragment cleanAllFavoriteProgramsDialogFragment);
}
