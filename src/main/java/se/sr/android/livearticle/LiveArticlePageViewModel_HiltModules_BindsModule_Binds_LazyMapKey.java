package se.sr.android.livearticle;

/**
 * The lazy map key associated with the {@link LiveArticlePageViewModel} class.
 */
public final class LiveArticlePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This field keeps a reference to the view model type so the class is retained along with its
   * key.
   */
  static LiveArticlePageViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name. A rename without updating this string breaks the
   * lookup.
   */
  public static String lazyClassKeyName = "se.sr.android.livearticle.LiveArticlePageViewModel";
}
