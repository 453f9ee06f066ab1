/*
 * Describes a playlist by its title and an ordered list of items, each an episode or an article
 * id, plus two nullable tracking values.
 */
package se.sr.domain.models.player

data class PlaylistScaffold(
    val title: String,
    val items: List<Item>,
    val trackedIdentifier: String?,
    val trackedContentType: String?,
) {
    data class Item(
        val id: Int,
        val type: Type,
    ) {
        enum class Type {
            EPISODE,
            ARTICLE,
        }
    }
}
