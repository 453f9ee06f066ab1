/*
 * Declares the method that fills a ProgramFragment with its injected dependencies.
 */
package se.sr.android.program;

public interface ProgramFragment_GeneratedInjector {
  void injectProgramFragment(ProgramFragment programFragment);
}
