/*
 * Stores the view model's fully qualified class name as a string, plus a static field typed as
 * that class.
 */
package se.sr.android.start;

public final class StartWebViewContainerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "se.sr.android.start.StartWebViewContainerViewModel";

    static StartWebViewContainerViewModel keepFieldType;
}
