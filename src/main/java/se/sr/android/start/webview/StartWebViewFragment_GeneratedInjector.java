/*
 * Declares the method Hilt_StartWebViewFragment.inject() calls to inject a StartWebViewFragment.
 */
package se.sr.android.start.webview;

public interface StartWebViewFragment_GeneratedInjector {
  void injectStartWebViewFragment(StartWebViewFragment startWebViewFragment);
}
