package se.sr.android.player.dialogs;

/**
 * Declares the injection entry point for ActivateNotificationsDialog. The fragment component implements it.
 */
public interface ActivateNotificationsDialog_GeneratedInjector {
  void injectActivateNotificationsDialog(ActivateNotificationsDialog activateNotificationsDialog);
}
