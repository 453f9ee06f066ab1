/*
 * Holds two Hilt modules for WeatherStationSelectionViewModel: KeyModule.provide always returns
 * true, and BindsModule.binds exposes the view model as a plain ViewModel.
 */
package se.sr.android.channels.selection;

import androidx.lifecycle.ViewModel;

public final class WeatherStationSelectionViewModel_HiltModules {
  private WeatherStationSelectionViewModel_HiltModules() {  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(WeatherStationSelectionViewModel vm);
  }
}
