/*
 * Builds CampaignWebViewViewModel instances for Dagger from three providers: tracker, network
 * monitor and build config. create stores the providers. Each get call pulls one value from each
 * provider, casts it and passes all three to newInstance, which invokes the view model
 * constructor.
 */
package se.sr.android.pods.summercampaign;

import javax.inject.Provider;

import dagger.internal.Factory;

import se.sr.android.webview.WebViewTracker;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.network.monitor.NetworkMonitor;

public final class CampaignWebViewViewModel_Factory implements Factory {
  private final Provider webViewTrackerProvider;

  private final Provider networkMonitorProvider;

  private final Provider buildConfigProvider;

  public CampaignWebViewViewModel_Factory(Provider webViewTrackerProvider,
      Provider networkMonitorProvider, Provider buildConfigProvider) {
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public CampaignWebViewViewModel get() {
    // A fresh view model is built on every call. A provider bound to the wrong type fails here
    // with a ClassCastException.
    return newInstance((WebViewTracker) webViewTrackerProvider.get(), (NetworkMonitor) networkMonitorProvider.get(), (IBuildConfigProvider) buildConfigProvider.get());
  }

  public static CampaignWebViewViewModel_Factory create(Provider webViewTrackerProvider,
      Provider networkMonitorProvider, Provider buildConfigProvider) {
    return new CampaignWebViewViewModel_Factory(webViewTrackerProvider, networkMonitorProvider, buildConfigProvider);
  }

  /**
   * Takes the dependencies directly, in constructor order, with no providers involved.
   */
  public static CampaignWebViewViewModel newInstance(WebViewTracker webViewTracker,
      NetworkMonitor networkMonitor, IBuildConfigProvider buildConfigProvider) {
    return new CampaignWebViewViewModel(webViewTracker, networkMonitor, buildConfigProvider);
  }
}
