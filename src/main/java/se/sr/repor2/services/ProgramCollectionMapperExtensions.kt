package se.sr.repor2.services

import android.net.Uri

import se.sr.domain.models.program.ProgramCard
import se.sr.domain.models.program.ProgramCardCollection
import se.sr.domain.models.program.ProgramCategory
import se.sr.repor2.api.models.app.ProgramCardViewEntity
import se.sr.repor2.api.models.app.ProgramCategoriesEntity
import se.sr.repor2.api.models.app.ProgramCategoriesResponse
import se.sr.repor2.api.models.app.ProgramCollectionResponse
import se.sr.repor2.services.util.asImage

/**
 * Cards use tall 5x7 artwork unless useSquare1x1 is set, then square 1x1 artwork.
 */
fun ProgramCollectionResponse.asProgramCardCollection(
    useSquare1x1: Boolean = false
): ProgramCardCollection {
    return ProgramCardCollection(
        id = id,
        title = title,
        programCards = items.map { it.toCardModel(useSquare1x1) }
    )
}

/**
 * Categories keep the order of the response items.
 */
fun ProgramCategoriesResponse.asProgramCategories(): List<ProgramCategory> {
    return items.map { it.asProgramCategory() }
}

private fun ProgramCategoriesEntity.asProgramCategory(): ProgramCategory {
    return ProgramCategory(
        id = id,
        name = name,
        image = this.image.asImage()
    )
}

/**
 * A missing image set, or a variants list that is missing or empty, gives no artwork.
 */
private fun ProgramCardViewEntity.toCardModel(useSquare1x1: Boolean = false): ProgramCard {
    return ProgramCard(
        programId = id,
        title = name,
        // Uses the largest variant of the chosen aspect ratio; a missing or blank URL gives no artwork
        image = (if (useSquare1x1) images.square1x1?.variants?.lastOrNull()?.url?.toString() else images.tall5x7?.variants?.lastOrNull()?.url?.toString())
            .orEmpty()
            .ifBlank { null }
            ?.let { Uri.parse(it) }
    )
}
