/*
 * Component interface whose single method injects dependencies into a ProgramsByChannelFragment.
 */
package se.sr.android.categories;

public interface ProgramsByChannelFragment_GeneratedInjector {
  void injectProgramsByChannelFragment(ProgramsByChannelFragment fragment);
}
