/*
 * Declares the method that the fragment component implements to inject ProgramsByChannelFragment.
 */
package se.sr.android.programs.bychannel;

public interface ProgramsByChannelFragment_GeneratedInjector {
  void injectProgramsByChannelFragment(ProgramsByChannelFragment programsByChannelFragment);
}
