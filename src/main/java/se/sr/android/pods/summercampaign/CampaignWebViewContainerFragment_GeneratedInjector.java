/*
 * Declares the single call a component uses to inject a CampaignWebViewContainerFragment.
 */
package se.sr.android.pods.summercampaign;

public interface CampaignWebViewContainerFragment_GeneratedInjector {
  void injectCampaignWebViewContainerFragment(
      CampaignWebViewContainerFragment campaignWebViewContainerFragment);
}
