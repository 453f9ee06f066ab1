/*
 * Declares one method that takes a SleepTimerDialogFragment and injects its dependencies into it.
 */
package se.sr.android.player.dialogs;

public interface SleepTimerDialogFragment_GeneratedInjector {
  void injectSleepTimerDialogFragment(SleepTimerDialogFragment sleepTimerDialogFragment);
}
