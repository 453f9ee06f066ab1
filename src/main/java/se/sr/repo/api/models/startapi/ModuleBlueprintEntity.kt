/*
 * Describes one module by its content type, variant and title, all nullable.
 */
package se.sr.repo.api.models.startapi

data class ModuleBlueprintEntity(
        val type: ContentType?,
        val variant: Variant?,
        val title: String?
)
