/*
 * Holds the two binding pieces for EpisodeBottomSheetViewModelImp. BindsModule maps the concrete
 * view model to ViewModel, and KeyModule.provide() returns true as its key flag.
 */
package se.sr.android.episodelists.episodebottomsheet;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for {@link EpisodeBottomSheetViewModelImp}.
 */
public final class EpisodeBottomSheetViewModelImp_HiltModules {
  private EpisodeBottomSheetViewModelImp_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EpisodeBottomSheetViewModelImp vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
