/*
 * Declares the hook a component uses to fill a BootActivity's fields.
 */
package se.sr.android.app.boot;

public interface BootActivity_GeneratedInjector {
  void injectBootActivity(BootActivity bootActivity);
}
