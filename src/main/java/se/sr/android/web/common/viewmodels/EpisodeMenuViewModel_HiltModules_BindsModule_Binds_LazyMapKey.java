/*
 * Records a key for EpisodeMenuViewModel as a string equal to its fully qualified class name,
 * beside a static field of that type that nothing here assigns, so the field stays null.
 */
package se.sr.android.web.common.viewmodels;

public final class EpisodeMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  static EpisodeMenuViewModel keepFieldType;

  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static String lazyClassKeyName = "se.sr.android.web.common.viewmodels.EpisodeMenuViewModel";
}
