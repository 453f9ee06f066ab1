/*
 * Exposes the CampaignWebViewViewModel key flag as a Dagger factory whose get boxes the true from
 * KeyModule.provide. create hands out one shared instance, which the holder class builds lazily
 * when it is first loaded.
 */
package se.sr.android.pods.summercampaign;

import dagger.internal.Factory;

public final class CampaignWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignWebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CampaignWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
