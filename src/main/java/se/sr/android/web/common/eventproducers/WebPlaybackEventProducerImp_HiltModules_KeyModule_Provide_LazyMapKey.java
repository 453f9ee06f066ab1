/*
 * Records the fully qualified class name of WebPlaybackEventProducerImp as a plain string for the
 * KeyModule provider.
 */
package se.sr.android.web.common.eventproducers;

public final class WebPlaybackEventProducerImp_HiltModules_KeyModule_Provide_LazyMapKey {
  static WebPlaybackEventProducerImp keepFieldType;

  /**
   * The string must keep matching the class's package and simple name.
   */
  public static String  lazyClassKeyName = "se.sr.android.web.common.eventproducers.WebPlaybackEventProducerImp";
}
