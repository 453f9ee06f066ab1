/*
 * Maps program collection entities to domain card collections. Each card entity becomes a
 * ProgramCard with one image URL, chosen by aspect ratio.
 */
@file:JvmName("ProgramCollectionRepositoryImplKt")

package se.sr.repo.appapi.program

import se.sr.android.models.program.ProgramCard
import se.sr.android.models.program.ProgramCardCollection
import se.sr.repo.api.models.appapi.program.ProgramCardViewEntity
import se.sr.repo.api.models.appapi.program.ProgramCollectionViewEntity

private fun ProgramCardViewEntity.toCardModel(useSquare1x1: Boolean = false): ProgramCard {
    // Takes the last variant of the square or the tall image set. If that set is absent or has no
    // variants, the image is an empty string.
    val url = if (useSquare1x1)
        this.images.square1x1?.variants?.lastOrNull()?.url ?: ""
    else
        this.images.tall5x7?.variants?.lastOrNull()?.url ?: ""

    return ProgramCard(
        id = this.id,
        title = this.name,
        image = url
    )
}

internal fun ProgramCollectionViewEntity.toDomainModel(useSquare1x1: Boolean = false): ProgramCardCollection =
    ProgramCardCollection(
        id = this.id,
        title = this.title,
        items = this.items.map { it.toCardModel(useSquare1x1) }
    )
