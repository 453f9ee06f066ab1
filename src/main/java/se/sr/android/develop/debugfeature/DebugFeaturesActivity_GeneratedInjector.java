/*
 * Lets Hilt_DebugFeaturesActivity.inject pass the activity to its component.
 */
package se.sr.android.develop.debugfeature;

public interface DebugFeaturesActivity_GeneratedInjector {
  void injectDebugFeaturesActivity(DebugFeaturesActivity debugFeaturesActivity);
}
