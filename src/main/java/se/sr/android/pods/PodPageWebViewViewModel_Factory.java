/*
 * Builds PodPageWebViewViewModel objects for Dagger from five Providers. The first four are the
 * same types the news and sport factories use, and the fifth is a listening-history flow use case.
 * The constructor and create only store the providers. get() resolves all five and passes them to
 * newInstance, which calls the view model constructor. newInstance accepts dependencies that are
 * already built, so it can be called without going through any Provider.
 */
package se.sr.android.pods;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.usecases.player.observe.ObservePlayerStateUseCase;
import se.sr.android.usecases.podpage.PodPageListeningHistoryEpisodeAsFlowUseCase;
import se.sr.android.webview.WebViewTracker;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.network.monitor.NetworkMonitor;

public final class PodPageWebViewViewModel_Factory implements Factory<PodPageWebViewViewModel> {
  /**
   * Providers are kept instead of instances, so resolution is deferred until get() and happens
   * again on every call.
   */
  private final Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<WebViewTracker> webViewTrackerProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  /**
   * This fifth provider is the only dependency that the news and sport factories lack, and in this
   * file it is passed last each time.
   */
  private final Provider<PodPageListeningHistoryEpisodeAsFlowUseCase> podPageListeningHistoryEpisodeAsFlowUseCaseProvider;

  public PodPageWebViewViewModel_Factory(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<WebViewTracker> webViewTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<PodPageListeningHistoryEpisodeAsFlowUseCase> podPageListeningHistoryEpisodeAsFlowUseCaseProvider) {
    // The assignments only store references, so building the factory has no side effect on any
    // dependency.
    this.observePlayerStateUseCaseProvider = observePlayerStateUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.podPageListeningHistoryEpisodeAsFlowUseCaseProvider = podPageListeningHistoryEpisodeAsFlowUseCaseProvider;
  }

  @Override
  public PodPageWebViewViewModel get() {
    // The providers are queried in field order, because Java evaluates arguments left to right. If
    // one throws, the remaining providers are skipped and no view model is created. Otherwise each
    // call returns a new PodPageWebViewViewModel.
    return newInstance(observePlayerStateUseCaseProvider.get(), networkMonitorProvider.get(), webViewTrackerProvider.get(), buildConfigProvider.get(), podPageListeningHistoryEpisodeAsFlowUseCaseProvider.get());
  }

  public static PodPageWebViewViewModel_Factory create(
      Provider<ObservePlayerStateUseCase> observePlayerStateUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<WebViewTracker> webViewTrackerProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<PodPageListeningHistoryEpisodeAsFlowUseCase> podPageListeningHistoryEpisodeAsFlowUseCaseProvider) {
    return new PodPageWebViewViewModel_Factory(observePlayerStateUseCaseProvider, networkMonitorProvider, webViewTrackerProvider, buildConfigProvider, podPageListeningHistoryEpisodeAsFlowUseCaseProvider);
  }

  public static PodPageWebViewViewModel newInstance(
      ObservePlayerStateUseCase observePlayerStateUseCase, NetworkMonitor networkMonitor,
      WebViewTracker webViewTracker, IBuildConfigProvider buildConfigProvider,
      PodPageListeningHistoryEpisodeAsFlowUseCase podPageListeningHistoryEpisodeAsFlowUseCase) {
    // The argument order matches the constructor, and each of the five types is distinct, so a
    // misordered call would not compile.
    return new PodPageWebViewViewModel(observePlayerStateUseCase, networkMonitor, webViewTracker, buildConfigProvider, podPageListeningHistoryEpisodeAsFlowUseCase);
  }
}
