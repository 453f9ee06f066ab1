/*
 * Contract the Dagger component implements to fill a MainTabActivity's fields.
 */
package se.sr.android.structure;

// Injected By Hilt
public interface MainTabActivity_GeneratedInjector {
  void injectMainTabActivity(MainTabActivity mainTabActivity);
}
