/*
 * Supplies WebViewTracker objects to Dagger. The factory holds a FirebaseTracker provider and, on
 * each get(), resolves a tracker and constructs a WebViewTracker around it via newInstance.
 */
package se.sr.android.webview;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.tracker.firebase.FirebaseTracker;

public final class WebViewTracker_Factory implements Factory<WebViewTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public WebViewTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public WebViewTracker get() {
    // The tracker is requested anew on each call, and a new WebViewTracker wraps it every time.
    return newInstance(firebaseTrackerProvider.get());
  }

  public static WebViewTracker_Factory create(Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new WebViewTracker_Factory(firebaseTrackerProvider);
  }

  public static WebViewTracker newInstance(FirebaseTracker firebaseTracker) {
    return new WebViewTracker(firebaseTracker);
  }
}
