/*
 * Declares the call through which a component fills WeatherStationSelectionFragment's fields.
 */
package se.sr.android.channels.selection;

public interface WeatherStationSelectionFragment_GeneratedInjector {
  void injectWeatherStationSelectionFragment(
      WeatherStationSelectionFragment weatherStationSelectionFragment);
}
