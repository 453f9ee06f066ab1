/*
 * Pairs a category's id and name with its image set.
 */
package se.sr.repor2.api.models.app

data class ProgramCategoriesEntity(val id: Int, val name: String, val image: ImagesEntity)
