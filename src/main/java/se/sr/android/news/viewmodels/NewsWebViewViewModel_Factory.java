package se.sr.android.news.viewmodels;

import P3.a_2;

import i3.b_2;

import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.android.webview.WebViewTracker;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.network.monitor.NetworkMonitor;

/**
 * Builds a NewsWebViewViewModel from four providers held in this factory. Each call to get creates
 * a new view model, and the providers are not read until get runs.
 */
public final class NewsWebViewViewModel_Factory implements b_2<NewsWebViewViewModel> {
  private final a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final a_2<NetworkMonitor> networkMonitorProvider;

  private final a_2<WebViewTracker> webViewTrackerProvider;

  private final a_2<IBuildConfigProvider> buildConfigProvider;

  public NewsWebViewViewModel_Factory(a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      a_2<NetworkMonitor> networkMonitorProvider, a_2<WebViewTracker> webViewTrackerProvider,
      a_2<IBuildConfigProvider> buildConfigProvider) {
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public NewsWebViewViewModel get() {
    // Each provider is read once per call, in constructor order. Whatever instance a provider
    // hands back, shared or fresh, goes straight into the new view model.
    return newInstance(observePlayerStateUseCaseProvider.get(), networkMonitorProvider.get(), webViewTrackerProvider.get(), buildConfigProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without reading any of them.
   */
  public static NewsWebViewViewModel_Factory create(a_2<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      a_2<NetworkMonitor> networkMonitorProvider, a_2<WebViewTracker> webViewTrackerProvider,
      a_2<IBuildConfigProvider> buildConfigProvider) {
    return new NewsWebViewViewModel_Factory(observePlayerStateUseCaseProvider, networkMonitorProvider, webViewTrackerProvider, buildConfigProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, with no provider step. The argument
   * order must match the NewsWebViewViewModel constructor.
   */
  public static NewsWebViewViewModel newInstance(ObservePlayerStateUseCase observePlayerStateUseCase,
      NetworkMonitor networkMonitor, WebViewTracker webViewTracker,
      IBuildConfigProvider buildConfigProvider) {
    return new NewsWebViewViewModel(observePlayerStateUseCase, networkMonitor, webViewTracker, buildConfigProvider);
  }
}
