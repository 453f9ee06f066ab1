/*
 * Carries one story's detail data as immutable values; the nullable fields, including
 * collectionId, may be absent.
 */
package se.sr.android.models.story

data class StoryDetailView(
    val storyId: String,
    val title: String,
    val overline: String,
    val body: String?,
    val publisher: String?,
    val publishedDate: String?,
    val durationInMillis: Long,
    val image: String,
    val photographers: String?,
    val contentSectionTitle: String?,
    val items: List<String>,
    val collectionId: Int?
)
