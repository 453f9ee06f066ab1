package se.sr.android.player.dialogs;

/**
 * Declares the injection entry point for ShareDialogFragment. The fragment component implements it.
 */
public interface ShareDialogFragment_GeneratedInjector {
  void injectShareDialogFragment(ShareDialogFragment shareDialogFragment);
}
