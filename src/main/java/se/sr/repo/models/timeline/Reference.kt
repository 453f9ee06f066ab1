/*
 * Models timeline references as a closed set of serializable subclasses, each carrying an id,
 * title and collection type string, with an optional collection id.
 */
package se.sr.repo.models.timeline

import java.io.Serializable

sealed class Reference(
    val id: Int,
    val title: String,
    val collectionType: String = "",
    val collectionId: String? = null
) : Serializable {

    companion object {
        const val EMPTY_ID = 0
        const val TYPE_EPISODE_GROUP = "episode_group"
        const val TYPE_LATEST_NEWS = "latest_news"
        const val TYPE_EDITORIAL = "editorial"
        const val TYPE_DOWNLOAD = "download"
        const val TYPE_RECOMMENDATIONS = "recommendations"
        const val TYPE_SAVED = "saved"
        const val TYPE_FAVORITES = "favorites"
        /**
         * A shared EpisodeCollection placeholder with id 0, empty title and type, and no
         * collection id or position.
         */
        val EMPTY = EpisodeCollection(0, "", "", null, null)
    }

    /**
     * The type defaults to TYPE_SAVED, and no collection id is passed, so it stays null.
     */
    class SavedEpisodesCollection(id: Int, val order: Int, title: String, collectionType: String = TYPE_SAVED) :
        Reference(id, title, collectionType)

    class EpisodeCollection(id: Int, title: String, collectionType: String, collectionId: String? = null, val position: Int? = null) :
        Reference(id, title, collectionType, collectionId)

    /**
     * A null collectionType becomes an empty string, so the base field is never null.
     */
    class NewsArticleCollection(id: Int, title: String, collectionType: String?, collectionId: String? = null) :
        Reference(id, title, collectionType ?: "", collectionId)

    override fun toString(): String {
        /**
         * For example, EMPTY prints as "EpisodeCollection -> ID: 0, title: ".
         */
        return "${this::class.java.simpleName} -> ID: $id, title: $title"
    }
}
