/*
 * Holds a compact program record: id, title, an image that may be null, the publisher and the
 * program's categories.
 */
package se.sr.repor2.api.models.app

data class ProgramCompactAppApiEntity(
    val id: Int,
    val title: String,
    val image: ImagesEntity?,
    val publisher: String,
    val programCategories: List<ProgramCategoriesEntity>
)
