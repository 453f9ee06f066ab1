/*
 * Supplies the CampaignJSBridge key flag as a Dagger factory whose get boxes the true returned by
 * KeyModule.provide. create always returns one shared instance, which the holder class builds
 * lazily on first use.
 */
package se.sr.android.pods.summercampaign;

import dagger.internal.Factory;

public final class CampaignJSBridge_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CampaignJSBridge_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CampaignJSBridge_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CampaignJSBridge_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignJSBridge_HiltModules_KeyModule_ProvideFactory();
  }
}
