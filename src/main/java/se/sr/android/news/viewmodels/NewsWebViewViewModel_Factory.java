/*
 * Builds NewsWebViewViewModel objects for Dagger from four Providers held in final fields. Each
 * get() call resolves those providers and hands the results to newInstance, which calls the view
 * model constructor. The static create method wraps the constructor, and newInstance can be called
 * directly when the four dependencies are already in hand.
 */
package se.sr.android.news.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.android.webview.WebViewTracker;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.network.monitor.NetworkMonitor;

public final class NewsWebViewViewModel_Factory implements Factory<NewsWebViewViewModel> {
  /**
   * Providers are stored here instead of resolved objects, so no dependency is fetched until get()
   * runs.
   */
  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<WebViewTracker> webViewTrackerProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public NewsWebViewViewModel_Factory(Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<WebViewTracker> webViewTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public NewsWebViewViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order and
    // each call returns a new view model. Whether the dependencies themselves are shared depends
    // on how each Provider is scoped.
    return newInstance(observePlayerStateUseCaseProvider.get(), networkMonitorProvider.get(), webViewTrackerProvider.get(), buildConfigProvider.get());
  }

  public static NewsWebViewViewModel_Factory create(Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<WebViewTracker> webViewTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    return new NewsWebViewViewModel_Factory(observePlayerStateUseCaseProvider, networkMonitorProvider, webViewTrackerProvider, buildConfigProvider);
  }

  public static NewsWebViewViewModel newInstance(ObservePlayerStateUseCase observePlayerStateUseCase,
      NetworkMonitor networkMonitor, WebViewTracker webViewTracker,
      IBuildConfigProvider buildConfigProvider) {
    // The argument order matches the view model constructor, and the four types differ, so a
    // swapped pair would not compile.
    return new NewsWebViewViewModel(observePlayerStateUseCase, networkMonitor, webViewTracker, buildConfigProvider);
  }
}
