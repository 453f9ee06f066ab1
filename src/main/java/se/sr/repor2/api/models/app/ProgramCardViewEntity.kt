/*
 * Holds one program card's id, name, description and its image set.
 */
package se.sr.repor2.api.models.app

data class ProgramCardViewEntity(
    val id: Int,
    val name: String,
    val description: String,
    val images: ImagesEntity
)
