package se.sr.android.news.viewmodels

/**
 * Plain strings and numbers so the view model can be built without access to platform resources.
 */
data class NewsArticlePageResources(
    /**
     * Content description for the navigation
     */
    val navigationContentDescription: String,
    val publisher: String,
    /**
     * Dark primary color of the theme
     */
    val colorPrimaryDark: Int,
    /**
     * Accessibility label for the clock
     */
    val accClock: String,
    /**
     * Accessibility label for the send clock
     */
    val accSendClock: String,
    /**
     * Accessibility label for the length
     */
    val accLength: String,
    /**
     * Photographer label
     */
    val photographer: String,
    /**
     * Title of the related carousel
     */
    val relatedCarouselTitle: String,
    /**
     * Surface width
     */
    val surfaceWidth: Int,
)
