/*
 * Describes a program category by id and name, with a nullable image.
 */
package se.sr.domain.models.program

import se.sr.domain.models.Image

data class ProgramCategory(
    val id: Int,
    val name: String,
    val image: Image?
)
