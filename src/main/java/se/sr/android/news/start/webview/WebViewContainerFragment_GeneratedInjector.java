/*
 * Lets Hilt_WebViewContainerFragment cast its component and inject a WebViewContainerFragment.
 */
package se.sr.android.news.start.webview;

public interface WebViewContainerFragment_GeneratedInjector {
  void injectWebViewContainerFragment(WebViewContainerFragment webViewContainerFragment);
}
