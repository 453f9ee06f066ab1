package se.sr.android.web.pod;

/**
 * Declares the injection entry point for CampaignWebViewContainerFragment. The fragment component implements it.
 */
public interface CampaignWebViewContainerFragment_GeneratedInjector {
  void injectCampaignWebViewContainerFragment(CampaignWebViewContainerFragment campaignWebViewContainerFragment);
}
