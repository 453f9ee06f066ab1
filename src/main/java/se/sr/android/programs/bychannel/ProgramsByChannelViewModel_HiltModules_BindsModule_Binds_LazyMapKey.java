package se.sr.android.programs.bychannel;

public final class ProgramsByChannelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The class name is stored as a string so that looking up the key does not load the class.
   */
  public static String lazyClassKeyName = "se.sr.android.programs.bychannel.ProgramsByChannelViewModel";

  // Typed reference to the view model class
  static ProgramsByChannelViewModel keepFieldType;
}
