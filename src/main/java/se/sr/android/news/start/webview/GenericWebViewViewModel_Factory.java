/*
 * Creates GenericWebViewViewModel for Dagger from a WebViewTracker supplied by its provider; each
 * get() builds a new view model.
 */
package se.sr.android.news.start.webview;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.webview.WebViewTracker;

public final class GenericWebViewViewModel_Factory implements Factory<GenericWebViewViewModel> {
  private final Provider<WebViewTracker> webViewTrackerProvider;

  public GenericWebViewViewModel_Factory(Provider<WebViewTracker> webViewTrackerProvider) {
    this.webViewTrackerProvider = webViewTrackerProvider;
  }

  @Override
  public GenericWebViewViewModel get() {
    return newInstance(webViewTrackerProvider.get());
  }

  public static GenericWebViewViewModel_Factory create(
      Provider<WebViewTracker> webViewTrackerProvider) {
    return new GenericWebViewViewModel_Factory(webViewTrackerProvider);
  }

  /**
   * Builds the view model from an already resolved tracker and does not use the provider.
   */
  public static GenericWebViewViewModel newInstance(WebViewTracker webViewTracker) {
    return new GenericWebViewViewModel(webViewTracker);
  }
}
