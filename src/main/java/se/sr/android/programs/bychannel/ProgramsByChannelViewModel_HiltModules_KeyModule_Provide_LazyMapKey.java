package se.sr.android.programs.bychannel;

public final class ProgramsByChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binding's key string so that both refer to the same view model.
   */
  public static String lazyClassKeyName = "se.sr.android.programs.bychannel.ProgramsByChannelViewModel";

  // Typed reference to the view model class
  static ProgramsByChannelViewModel keepFieldType;
}
