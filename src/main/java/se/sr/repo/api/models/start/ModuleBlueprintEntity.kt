/*
 * Describes one start-page module by content type, variant and title, each nullable.
 */
package se.sr.repo.api.models.start

data class ModuleBlueprintEntity(
    val type: ContentType?,
    val variant: Variant?,
    val title: String?,
)
