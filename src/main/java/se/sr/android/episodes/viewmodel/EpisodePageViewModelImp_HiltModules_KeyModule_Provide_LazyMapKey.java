package se.sr.android.episodes.viewmodel;

/**
 * Holds the lazy class key name of the view model key.
 */
public final class EpisodePageViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Never assigned. It keeps a typed link from this holder to EpisodePageViewModelImp.
     */
    static EpisodePageViewModelImp keepFieldType;
    /**
     * A plain string, not a class reference. It must be kept equal to the class's fully qualified
     * name by hand.
     */
    public static String lazyClassKeyName = "se.sr.android.episodes.viewmodel.EpisodePageViewModelImp";
}
