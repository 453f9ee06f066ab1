package se.sr.android.episodes.viewmodel;

/**
 * Holds the lazy class key name of the view model key.
 */
public final class EpisodeCardMediumViewModelImp_HiltModules_KeyModule_Provide_LazyMapKey {
    static EpisodeCardMediumViewModelImp keepFieldType;
    public static String lazyClassKeyName = "se.sr.android.episodes.viewmodel.EpisodeCardMediumViewModelImp";
}
