package se.sr.android.playlistcollection;

import androidx.lifecycle.ViewModel;

public final class PlaylistPageViewModel_HiltModules {
  private PlaylistPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel base type for the multibound view model map.
     */
    public abstract ViewModel binds(PlaylistPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Key must equal the view model's fully qualified class name, or the lookup for this view
     * model fails.
     */
    public static String provide() {
      return "se.sr.android.playlistcollection.PlaylistPageViewModel";
    }
  }
}
