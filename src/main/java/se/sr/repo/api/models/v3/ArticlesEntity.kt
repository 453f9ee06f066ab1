/*
 * Article count and URL with no parcel support and no defaults, so callers must pass both values.
 */
package se.sr.repo.api.models.v3

data class ArticlesEntity(
    val count: Int,
    val url: String
) {
    override fun toString(): String {
        return "ArticlesEntity(count=$count, url=$url)"
    }
}
