package se.sr.android.popular;

/**
 * Declares the one method that injects a PopularProgramsFragment's dependencies.
 */
public interface PopularProgramsFragment_GeneratedInjector {
  void injectPopularProgramsFragment(PopularProgramsFragment popularProgramFragment);
}
