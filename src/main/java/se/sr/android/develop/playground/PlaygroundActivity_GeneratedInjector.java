/*
 * Lets Hilt_PlaygroundActivity.inject hand the activity to its component.
 */
package se.sr.android.develop.playground;

public interface PlaygroundActivity_GeneratedInjector {
  void injectPlaygroundActivity(PlaygroundActivity playgroundActivity);
}
