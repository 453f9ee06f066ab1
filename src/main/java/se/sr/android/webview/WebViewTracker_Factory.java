package se.sr.android.webview;

import P3.a_2;

import i3.b_2;

import se.sr.tracker.firebase.FirebaseTracker;

/**
 * Creates a new WebViewTracker per get(), wrapping the FirebaseTracker the provider returns then.
 */
public final class WebViewTracker_Factory implements b_2<WebViewTracker> {
  private final a_2<FirebaseTracker> firebaseTrackerProvider;

  public WebViewTracker_Factory(a_2<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public WebViewTracker get() {
    // Provider lookup happens here, once per call.
    return newInstance(firebaseTrackerProvider.get());
  }

  public static WebViewTracker_Factory create(a_2<FirebaseTracker> firebaseTrackerProvider) {
    return new WebViewTracker_Factory(firebaseTrackerProvider);
  }

  public static WebViewTracker newInstance(FirebaseTracker firebaseTracker) {
    return new WebViewTracker(firebaseTracker);
  }
}
