package se.sr.android.pods.summercampaign;

import P3.a_2;

import i3.b_2;

import se.sr.android.webview.WebViewTracker;
import se.sr.core.utils.IBuildConfigProvider;
import se.sr.repor2.network.monitor.NetworkMonitor;

/**
 * Supplies a new CampaignWebViewViewModel per get(), reading each of the three providers once per
 * call.
 */
public final class CampaignWebViewViewModel_Factory implements b_2 {
  private final a_2 webViewTrackerProvider;

  private final a_2 networkMonitorProvider;

  private final a_2 buildConfigProvider;

  public CampaignWebViewViewModel_Factory(a_2 webViewTrackerProvider,
      a_2 networkMonitorProvider, a_2 buildConfigProvider) {
    this.webViewTrackerProvider = webViewTrackerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public CampaignWebViewViewModel get() {
    // Casts fix each provider's expected type; a mismatched binding throws ClassCastException
    // here.
    return newInstance((WebViewTracker) webViewTrackerProvider.get(), (NetworkMonitor) networkMonitorProvider.get(), (IBuildConfigProvider) buildConfigProvider.get());
  }

  public static CampaignWebViewViewModel_Factory create(a_2 webViewTrackerProvider,
      a_2 networkMonitorProvider, a_2 buildConfigProvider) {
    return new CampaignWebViewViewModel_Factory(webViewTrackerProvider, networkMonitorProvider, buildConfigProvider);
  }

  public static CampaignWebViewViewModel newInstance(WebViewTracker webViewTracker,
      NetworkMonitor networkMonitor, IBuildConfigProvider buildConfigProvider) {
    return new CampaignWebViewViewModel(webViewTracker, networkMonitor, buildConfigProvider);
  }
}
