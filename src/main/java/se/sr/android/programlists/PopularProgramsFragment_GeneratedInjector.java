/*
 * Entry point that Hilt_PopularProgramsFragment.inject casts its component to, in order to fill
 * PopularProgramsFragment fields.
 */
package se.sr.android.programlists;

public interface PopularProgramsFragment_GeneratedInjector {
  void injectPopularProgramsFragment(PopularProgramsFragment popularProgramsFragment);
}
