/*
 * Keeps the view model's fully qualified class name as a String, next to a static field typed as
 * that class.
 */
package se.sr.android.episodelists;

public final class EpisodeCardViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey {
  static EpisodeCardViewModelImp keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.episodelists.EpisodeCardViewModelImp";
}
