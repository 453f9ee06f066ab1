/*
 * Holds the two module shapes for CampaignJSBridge: a key module that always supplies true, and a
 * binds module that maps the bridge to ViewModel.
 */
package se.sr.android.pods.summercampaign;

import androidx.lifecycle.ViewModel;

public final class CampaignJSBridge_HiltModules {
  private CampaignJSBridge_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CampaignJSBridge vm);
  }
}
