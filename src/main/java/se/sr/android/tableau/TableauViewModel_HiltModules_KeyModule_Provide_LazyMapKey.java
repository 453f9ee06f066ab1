/*
 * Keeps TableauViewModel's fully qualified class name as a string, next to a field of that type.
 */
package se.sr.android.tableau;

public final class TableauViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TableauViewModel keepFieldType;

  public static String lazyClassKeyName = "se.sr.android.tableau.TableauViewModel";
}
