package se.sr.android.start;

public final class StartWebViewContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the view model's fully qualified class name, because the key is only a
   * plain string.
   */
  public static String lazyClassKeyName = "se.sr.android.start.StartWebViewContainerViewModel";

  // Field whose type keeps the view model class referenced.
  static StartWebViewContainerViewModel keepFieldType;
}
