/*
 * Maps promotion entities to domain ProgramPromotion objects, skipping any whose image asImage
 * cannot convert.
 */
package se.sr.repor2.services

import se.sr.domain.models.promotion.ProgramPromotion
import se.sr.repor2.api.models.app.ProgramPromotionEntity
import se.sr.repor2.api.models.app.ProgramPromotionsResponse
import se.sr.repor2.services.util.asImage

fun ProgramPromotionEntity.asProgramPromotion(): ProgramPromotion? {
    val image = image.asImage() ?: return null

    return ProgramPromotion(
        id,
        image,
        programId,
        description,
        actionText,
        altText,
    )
}

/**
 * mapNotNull removes promotions that mapped to null, so the list can be shorter than the response,
 * or empty.
 */
fun ProgramPromotionsResponse.asProgramPromotions(): List<ProgramPromotion> {
    return promotions.mapNotNull { it.asProgramPromotion() }
}
