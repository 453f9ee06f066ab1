/*
 * Declares the single method that the activity component implements to inject a PlayerActivity's
 * fields.
 */
package se.sr.android.player.view;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
