package se.sr.android.push;

// Class key of the view model's key set entry; keepFieldType keeps the type referenced.
public final class PushBottomSheetViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.push.PushBottomSheetViewModelImp";

  static PushBottomSheetViewModelImp keepFieldType;
}
