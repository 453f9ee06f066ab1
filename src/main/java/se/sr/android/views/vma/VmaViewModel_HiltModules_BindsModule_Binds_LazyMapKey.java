/*
 * Records the fully qualified class name of VmaViewModel as a plain string.
 */
package se.sr.android.views.vma;

public final class VmaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VmaViewModel keepFieldType;

  /**
   * The string matches the class's package and simple name.
   */
  public static String  lazyClassKeyName = "se.sr.android.views.vma.VmaViewModel";
}
