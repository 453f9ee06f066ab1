/*
 * Creates WebViewModelImp objects from three Providers for the network monitor, tracker and build
 * config. The constructor and create only store the providers; get resolves all three, casts each
 * and hands them to newInstance, which calls the WebViewModelImp constructor. Nothing is cached,
 * so every get yields a new view model.
 */
package se.sr.android.web.common.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.web.common.WebTracker;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.network.monitor.NetworkMonitor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewModelImp_Factory implements Factory {
  private final Provider networkMonitorProvider;

  private final Provider webViewTrackerProvider;

  private final Provider buildConfigProvider;

  public WebViewModelImp_Factory(Provider networkMonitorProvider,
      Provider webViewTrackerProvider,
      Provider buildConfigProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public WebViewModelImp get() {
    // Providers are called in argument order, network monitor first; a null result passes its cast
    // unchanged, while a value of another type throws ClassCastException before the constructor
    // runs.
    return newInstance((NetworkMonitor) networkMonitorProvider.get(), (WebTracker) webViewTrackerProvider.get(), (IBuildConfigProvider) buildConfigProvider.get());
  }

  public static WebViewModelImp_Factory create(Provider networkMonitorProvider,
      Provider webViewTrackerProvider,
      Provider buildConfigProvider) {
    return new WebViewModelImp_Factory(networkMonitorProvider, webViewTrackerProvider, buildConfigProvider);
  }

  public static WebViewModelImp newInstance(NetworkMonitor networkMonitor, WebTracker webViewTracker,
      IBuildConfigProvider buildConfig) {
    return new WebViewModelImp(networkMonitor, webViewTracker, buildConfig);
  }
}
