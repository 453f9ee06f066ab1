package se.sr.android.player.dialogs;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register PlaybackSpeedDialogViewModel. The private constructor stops this holder from
 * being instantiated.
 */
public final class PlaybackSpeedDialogViewModel_HiltModules {
  private PlaybackSpeedDialogViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value has no meaning of its own. The binding only marks the view model's key as
     * present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel supertype.
     */
    public abstract ViewModel binds(PlaybackSpeedDialogViewModel vm);
  }
}
