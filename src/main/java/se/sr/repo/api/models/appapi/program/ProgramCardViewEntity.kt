/*
 * Bundles a program's numeric id, name, description and images into one immutable card.
 */
package se.sr.repo.api.models.appapi.program

import se.sr.repo.api.models.appapi.ImagesEntity

data class ProgramCardViewEntity (
    val id: Int,
    val name: String,
    val description: String,
    val images: ImagesEntity
)
