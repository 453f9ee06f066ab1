package se.sr.android.push;

// Class key of the view model's map binding; keepFieldType keeps the type referenced.
public final class PushBottomSheetViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.sr.android.push.PushBottomSheetViewModelImp";

  static PushBottomSheetViewModelImp keepFieldType;
}
