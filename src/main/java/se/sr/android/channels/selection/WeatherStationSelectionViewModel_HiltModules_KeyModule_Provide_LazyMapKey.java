/*
 * Keeps the view model's fully qualified class name as a string key for KeyModule.provide, next to
 * a static field typed to that class.
 */
package se.sr.android.channels.selection;

public final class WeatherStationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WeatherStationSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.channels.selection.WeatherStationSelectionViewModel";
}
