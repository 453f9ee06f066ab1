/*
 * Groups two holders for SoundQualityViewModel: an abstract binds method that exposes it as a
 * ViewModel, and a key module whose provide method always returns true.
 */
package se.sr.android.mypage.soundquality;

import androidx.lifecycle.ViewModel;

public final class SoundQualityViewModel_HiltModules {
  private SoundQualityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SoundQualityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
