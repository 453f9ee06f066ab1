/*
 * Describes one promotion with display and alt text and an image, tied to a program by its numeric
 * programId; Moshi generates its JSON adapter.
 */
package se.sr.repor2.api.models.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramPromotionEntity(
    val id: String,
    val title: String,
    val description: String,
    val actionText: String,
    val altText: String,
    val image: ImagesEntity,
    val programId: Int
)
