package se.sr.android.player.transcript;

public final class TranscriptViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified class name, since the key is matched by name.
   */
  public static String lazyClassKeyName = "se.sr.android.player.transcript.TranscriptViewModelImp";

  /** Keeps the ViewModel type referenced for the lazy class key. */
  static TranscriptViewModelImp keepFieldType;
}
