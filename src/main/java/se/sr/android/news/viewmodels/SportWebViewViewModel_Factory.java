/*
 * Builds SportWebViewViewModel objects for Dagger from the same four provider types that the news
 * factory uses. The constructor and create only store the providers. Each get() call resolves them
 * and passes the results to newInstance, which calls the view model constructor. newInstance can
 * also be used on its own with dependencies that are already built.
 */
package se.sr.android.news.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.android.webview.WebViewTracker;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.network.monitor.NetworkMonitor;

public final class SportWebViewViewModel_Factory implements Factory<SportWebViewViewModel> {
  /**
   * Providers are kept rather than instances, so building this factory resolves nothing.
   */
  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<WebViewTracker> webViewTrackerProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public SportWebViewViewModel_Factory(Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<WebViewTracker> webViewTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public SportWebViewViewModel get() {
    // The providers are queried in field order, because Java evaluates arguments left to right. If
    // one throws, the later providers are not called and no view model is returned. On success
    // each call yields a new SportWebViewViewModel.
    return newInstance(observePlayerStateUseCaseProvider.get(), networkMonitorProvider.get(), webViewTrackerProvider.get(), buildConfigProvider.get());
  }

  public static SportWebViewViewModel_Factory create(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<WebViewTracker> webViewTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new SportWebViewViewModel_Factory(observePlayerStateUseCaseProvider, networkMonitorProvider, webViewTrackerProvider, buildConfigProvider);
  }

  public static SportWebViewViewModel newInstance(
      ObservePlayerStateUseCase observePlayerStateUseCase, NetworkMonitor networkMonitor,
      WebViewTracker webViewTracker, IBuildConfigProvider buildConfigProvider) {
    // Parameter order matches the SportWebViewViewModel constructor exactly, and each type appears
    // once, so a misordered call would be rejected at compile time.
    return new SportWebViewViewModel(observePlayerStateUseCase, networkMonitor, webViewTracker, buildConfigProvider);
  }
}
