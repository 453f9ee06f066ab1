/*
 * Holds the module shapes for CampaignWebViewViewModel: a key module whose provide always returns
 * true, and an abstract binds method that exposes the view model as a ViewModel.
 */
package se.sr.android.pods.summercampaign;

import androidx.lifecycle.ViewModel;

public final class CampaignWebViewViewModel_HiltModules {
  private CampaignWebViewViewModel_HiltModules() {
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

    public abstract ViewModel binds(CampaignWebViewViewModel vm);
  }
}
