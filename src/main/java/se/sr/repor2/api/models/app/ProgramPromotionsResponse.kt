/*
 * Wraps the list of promotions carried by one JSON response, read through a Moshi-generated
 * adapter.
 */
package se.sr.repor2.api.models.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramPromotionsResponse(
    val promotions: List<ProgramPromotionEntity>
)
