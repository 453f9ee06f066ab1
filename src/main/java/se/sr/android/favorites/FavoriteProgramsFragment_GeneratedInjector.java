/*
 * Declares the method a component calls to inject fields into a FavoriteProgramsFragment.
 */
package se.sr.android.favorites;

public interface FavoriteProgramsFragment_GeneratedInjector {
  void injectFavoriteProgramsFragment(FavoriteProgramsFragment favoriteProgramsFragment);
}
