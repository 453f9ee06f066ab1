/*
 * Records a key for WebJSBridgeImp as a string equal to its fully qualified class name, beside a
 * static field of that type that nothing here assigns, so it stays null.
 */
package se.sr.android.web.common.viewmodels;

public final class WebJSBridgeImp_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  static WebJSBridgeImp keepFieldType;

  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static String lazyClassKeyName = "se.sr.android.web.common.viewmodels.WebJSBridgeImp";
}
