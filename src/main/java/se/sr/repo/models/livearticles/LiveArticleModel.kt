package se.sr.repo.models.livearticles

/**
 * theme, description and publisher may be null; image and episode are always present after
 * mapping.
 */
data class LiveArticleModel(
    val liveArticleId: Int, // The live article's id.

    val liveArticleUrl: String, // The webbpage of a live article html url

    val liveMode: String, // The live article's type of live playback

    val liveArticleTitle: String, // The live article's title

    val theme: String?, // The live article's theme

    val image: LiveArticleImageModel, // Associated image

    val description: String?, // Live article description

    val publisher: String?, // Publisher name for the live article

    val episode: LiveEpisodeModel
)
