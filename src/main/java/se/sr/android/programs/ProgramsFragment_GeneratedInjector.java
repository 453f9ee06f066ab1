/*
 * Declares the single injection method that the fragment component implements to fill
 * ProgramsFragment's dependencies.
 */
package se.sr.android.programs;

public interface ProgramsFragment_GeneratedInjector {
  void injectProgramsFragment(ProgramsFragment programsFragment);
}
