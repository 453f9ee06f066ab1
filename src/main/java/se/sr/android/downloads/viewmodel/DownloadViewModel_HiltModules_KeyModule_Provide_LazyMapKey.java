/*
 * Gives the key module the same DownloadViewModel class name string and class-typed field as the
 * bind module's key holder.
 */
package se.sr.android.downloads.viewmodel;

public final class DownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.downloads.viewmodel.DownloadViewModel";

  static DownloadViewModel keepFieldType;
}
