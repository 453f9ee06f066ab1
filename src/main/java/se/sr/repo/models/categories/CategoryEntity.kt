package se.sr.repo.models.categories

/**
 * One program category of the API response: its id and name.
 */
data class CategoryEntity(val id: Int, val name: String)
