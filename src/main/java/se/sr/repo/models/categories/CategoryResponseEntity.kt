package se.sr.repo.models.categories

/**
 * Response API
 */

data class CategoryResponseEntity(val programcategories: List<CategoryEntity>?)
