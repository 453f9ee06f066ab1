/*
 * Pairs DownloadViewModel's class name, as a string key, with a field of that class type.
 */
package se.sr.android.downloads.viewmodel;

public final class DownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.downloads.viewmodel.DownloadViewModel";

  static DownloadViewModel keepFieldType;
}
