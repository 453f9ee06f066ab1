package se.sr.android.episodes.viewmodel;

/**
 * Holds the lazy class key name of the view model binding.
 */
public final class EpisodeCardMediumViewModelImp_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Never assigned. It keeps a typed reference to the view model class from this holder.
     */
    static EpisodeCardMediumViewModelImp keepFieldType;
    /**
     * Must equal the view model's fully qualified name. It is a plain string, so renaming or
     * moving the class does not update it.
     */
    public static String lazyClassKeyName = "se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp";
}
