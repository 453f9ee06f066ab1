package se.sr.android.episodes.viewmodel;

/**
 * Holds the lazy class key name of the view model binding.
 */
public final class EpisodePageViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Never assigned. It ties this holder to the EpisodePageViewModelImp type.
     */
    static EpisodePageViewModelImp keepFieldType;
    /**
     * Must match the view model's fully qualified name exactly. Moving or renaming the class does
     * not update this string.
     */
    public static String lazyClassKeyName = "se.sr.android.episodes.viewmodel.EpisodePageViewModelImp";
}
